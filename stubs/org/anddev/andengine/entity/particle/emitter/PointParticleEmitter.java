// Stand-in for the old 2D engine, not the engine itself: the point that particles come from.
package org.anddev.andengine.entity.particle.emitter;

public class PointParticleEmitter {

	private float mCenterX, mCenterY;

	public PointParticleEmitter(float pCenterX, float pCenterY) {
		setCenter(pCenterX, pCenterY);
	}

	public void setCenter(float pCenterX, float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}
}
