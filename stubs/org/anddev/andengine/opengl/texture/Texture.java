// Stand-in for the old 2D engine, not the engine itself: a texture's size and options.
package org.anddev.andengine.opengl.texture;

public class Texture {

	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;

	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}
}
