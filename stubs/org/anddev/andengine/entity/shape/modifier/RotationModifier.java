// Stand-in for the old 2D engine, not the engine itself: see SingleValueShapeModifier.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class RotationModifier extends SingleValueShapeModifier {

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	@Override
	protected void onSetValue(IShape pShape, float pRotation) {
		pShape.setRotation(pRotation);
	}
}
