// Stand-in for the old 2D engine, not the engine itself: keeps the width and height whose ratio the view would keep.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	private final float mWidth, mHeight;

	public RatioResolutionPolicy(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
