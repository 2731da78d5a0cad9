// Stand-in for the old 2D engine, not the engine itself: a sound read from assets; play() writes its asset to the log.
package org.anddev.andengine.audio.sound;

import android.util.Log;

public class Sound {

	private final String mAssetPath;

	public Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		// Logs the path instead of playing it, unlike AndEngine.
		Log.i("Sound", "play " + mAssetPath);
	}
}
