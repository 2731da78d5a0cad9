// Stand-in for the old 2D engine, not the engine itself: the values of a shape that its modifiers set.
package org.anddev.andengine.entity.shape;

public interface IShape {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
