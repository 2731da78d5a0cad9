// Stand-in for the old 2D engine, not the engine itself: see SingleValueShapeModifier.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class ScaleModifier extends SingleValueShapeModifier {

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void onSetValue(IShape pShape, float pScale) {
		pShape.setScale(pScale);
	}
}
