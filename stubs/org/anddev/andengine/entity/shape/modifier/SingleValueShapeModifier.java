// Stand-in for the old 2D engine, not the engine itself: changes one value of a shape linearly over its duration.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public abstract class SingleValueShapeModifier extends BaseShapeModifier {

	private final float mFrom, mTo;

	protected SingleValueShapeModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, null);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValues(IShape pShape, float pElapsed) {
		onSetValue(pShape, value(mFrom, mTo, pElapsed));
	}

	protected abstract void onSetValue(IShape pShape, float pValue);
}
