// Stand-in for the old 2D engine, not the engine itself: runs its modifiers one after another.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class SequenceShapeModifier extends BaseShapeModifier {

	private final BaseShapeModifier[] mModifiers;

	/**
	 * Accepts only BaseShapeModifier parts; AndEngine's takes any IShapeModifier.
	 */
	public SequenceShapeModifier(BaseShapeModifier... pModifiers) {
		this(null, pModifiers);
	}

	public SequenceShapeModifier(IShapeModifierListener pListener,
			BaseShapeModifier... pModifiers) {
		super(total(pModifiers), pListener);
		mModifiers = pModifiers;
	}

	private static float total(BaseShapeModifier[] pModifiers) {
		float duration = 0f;
		for (BaseShapeModifier modifier : pModifiers)
			duration += modifier.getDuration();
		return duration;
	}

	@Override
	protected void onSetValues(IShape pShape, float pElapsed) {
		float start = 0f;
		for (BaseShapeModifier modifier : mModifiers) {
			if (pElapsed < start)
				return;
			modifier.setElapsed(pElapsed - start, pShape);
			start += modifier.getDuration();
		}
	}
}
