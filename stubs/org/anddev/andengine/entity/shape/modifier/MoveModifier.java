// Stand-in for the old 2D engine, not the engine itself: moves a shape linearly over its duration.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class MoveModifier extends BaseShapeModifier {

	private final float mFromX, mToX, mFromY, mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, null);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onSetValues(IShape pShape, float pElapsed) {
		pShape.setPosition(value(mFromX, mToX, pElapsed), value(mFromY, mToY, pElapsed));
	}
}
