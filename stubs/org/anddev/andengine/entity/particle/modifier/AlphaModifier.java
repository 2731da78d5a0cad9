// Stand-in for the old 2D engine, not the engine itself: keeps a particle's fade, from one alpha to another over a span of its life.
package org.anddev.andengine.entity.particle.modifier;

public class AlphaModifier {

	private final float mFromAlpha, mToAlpha, mFromTime, mToTime;

	public AlphaModifier(float pFromAlpha, float pToAlpha, float pFromTime, float pToTime) {
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
		mFromTime = pFromTime;
		mToTime = pToTime;
	}
}
