// Stand-in for the old 2D engine, not the engine itself: keeps the range of a new particle's velocity.
package org.anddev.andengine.entity.particle.modifier;

public class VelocityInitializer {

	private final float mMinVelocityX, mMaxVelocityX, mMinVelocityY, mMaxVelocityY;

	public VelocityInitializer(float pMinVelocityX, float pMaxVelocityX,
			float pMinVelocityY, float pMaxVelocityY) {
		mMinVelocityX = pMinVelocityX;
		mMaxVelocityX = pMaxVelocityX;
		mMinVelocityY = pMinVelocityY;
		mMaxVelocityY = pMaxVelocityY;
	}
}
