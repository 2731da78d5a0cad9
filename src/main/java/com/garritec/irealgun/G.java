package com.garritec.irealgun;

import android.util.Log;

/**
 * Screen size and scale, filled by Main.onLoadEngine. The layout is authored for 480x320, and
 * getX/getY turn those units into screen pixels.
 */
public class G {

	public static int width, height;
	public static float scaleX, scaleY;
	public static boolean hdpi = false;

	/**
	 * Turns layout units into pixels: with scaleX 1.5, x 100 gives 150.
	 */
	public static float getX(float x) {
		return x * scaleX;
	}

	public static float getY(float y) {
		return y * scaleY;
	}

	public static void log(String text) {
		Log.i("irealgun", text);
	}
}
