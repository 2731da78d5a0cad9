// Stand-in for the old 2D engine, not the engine itself: runs its modifiers side by side; it ends with the longest.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class ParallelShapeModifier extends BaseShapeModifier {

	private final BaseShapeModifier[] mModifiers;

	public ParallelShapeModifier(BaseShapeModifier... pModifiers) {
		this(null, pModifiers);
	}

	public ParallelShapeModifier(IShapeModifierListener pListener,
			BaseShapeModifier... pModifiers) {
		super(longest(pModifiers), pListener);
		mModifiers = pModifiers;
	}

	private static float longest(BaseShapeModifier[] pModifiers) {
		float duration = 0f;
		for (BaseShapeModifier modifier : pModifiers)
			duration = Math.max(duration, modifier.getDuration());
		return duration;
	}

	@Override
	protected void onSetValues(IShape pShape, float pElapsed) {
		for (BaseShapeModifier modifier : mModifiers)
			modifier.setElapsed(pElapsed, pShape);
	}
}
