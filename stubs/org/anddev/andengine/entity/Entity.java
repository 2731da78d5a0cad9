// Stand-in for the old 2D engine, not the engine itself: what every thing that a layer holds has: visibility and an update each frame.
package org.anddev.andengine.entity;

public class Entity {

	private boolean mVisible = true;

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void onUpdate(float pSecondsElapsed) {
	}
}
