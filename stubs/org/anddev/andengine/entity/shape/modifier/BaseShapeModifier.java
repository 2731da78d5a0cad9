// Stand-in for the old 2D engine, not the engine itself: a modifier sets its shape's values for the time since it
// began; at or past its duration (at once when that is zero or less) it sets its final values, is
// finished and tells its listener once.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public abstract class BaseShapeModifier implements IShapeModifier {

	private final float mDuration;
	private final IShapeModifierListener mListener;
	private float mElapsed = 0f;
	private boolean mFinished = false;

	protected BaseShapeModifier(float pDuration, IShapeModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	public float getDuration() {
		return Math.max(0f, mDuration);
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void onUpdate(float pSecondsElapsed, IShape pShape) {
		setElapsed(mElapsed + pSecondsElapsed, pShape);
	}

	protected void setElapsed(float pElapsed, IShape pShape) {
		if (mFinished)
			return;
		mElapsed = pElapsed;
		mFinished = pElapsed >= mDuration;
		onSetValues(pShape, pElapsed);
		if (mFinished && mListener != null)
			mListener.onModifierFinished(this, pShape);
	}

	protected float value(float pFrom, float pTo, float pElapsed) {
		return pElapsed >= mDuration ? pTo : pFrom + (pTo - pFrom) * pElapsed / mDuration;
	}

	protected abstract void onSetValues(IShape pShape, float pElapsed);
}
