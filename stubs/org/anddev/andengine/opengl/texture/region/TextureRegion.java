// Stand-in for the old 2D engine, not the engine itself: an asset's picture placed on a texture, maybe flipped.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegion {

	private final Texture mTexture;
	private final int mTexturePositionX, mTexturePositionY;
	private final String mAssetPath;
	private boolean mFlippedHorizontal = false;

	public TextureRegion(Texture pTexture, int pTexturePositionX,
			int pTexturePositionY, String pAssetPath) {
		mTexture = pTexture;
		mTexturePositionX = pTexturePositionX;
		mTexturePositionY = pTexturePositionY;
		mAssetPath = pAssetPath;
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	@Override
	public TextureRegion clone() {
		return new TextureRegion(mTexture, mTexturePositionX, mTexturePositionY, mAssetPath);
	}
}
