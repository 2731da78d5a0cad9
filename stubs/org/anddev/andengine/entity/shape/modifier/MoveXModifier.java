// Stand-in for the old 2D engine, not the engine itself: see SingleValueShapeModifier.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class MoveXModifier extends SingleValueShapeModifier {

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValue(IShape pShape, float pX) {
		pShape.setPosition(pX, pShape.getY());
	}
}
