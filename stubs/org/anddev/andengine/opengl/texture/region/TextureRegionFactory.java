// Stand-in for the old 2D engine, not the engine itself: makes a TextureRegion from an asset, failing when it is missing.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(Texture pTexture, Context pContext,
			String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		String path = sAssetBasePath + pAssetPath;
		try {
			pContext.getAssets().open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing asset: " + path, e);
		}
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, path);
	}
}
