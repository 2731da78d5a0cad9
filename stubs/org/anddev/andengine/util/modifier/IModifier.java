// Stand-in for the old 2D engine, not the engine itself: something that changes an item over a duration.
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {

	float getDuration();

	boolean isFinished();

	void onUpdate(float pSecondsElapsed, T pItem);
}
