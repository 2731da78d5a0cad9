// Stand-in for the old 2D engine, not the engine itself: a modifier of a shape, and who is told when it ends.
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.util.modifier.IModifier;

public interface IShapeModifier extends IModifier<IShape> {

	public interface IShapeModifierListener {
		void onModifierFinished(IModifier<IShape> pModifier, IShape pItem);
	}
}
