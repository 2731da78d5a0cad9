// Stand-in for the old 2D engine, not the engine itself: keeps a particle's lifetime.
package org.anddev.andengine.entity.particle.modifier;

public class ExpireModifier {

	private final float mLifeTime;

	public ExpireModifier(float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
