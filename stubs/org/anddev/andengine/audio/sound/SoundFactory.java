// Stand-in for the old 2D engine, not the engine itself: makes a Sound from an asset, failing when it is missing.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager,
			Context pContext, String pAssetPath) throws IOException {
		String path = sAssetBasePath + pAssetPath;
		// Only checks that the asset opens; no audio is loaded.
		pContext.getAssets().open(path).close();
		return new Sound(path);
	}
}
