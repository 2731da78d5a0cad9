// Stand-in for the old 2D engine, not the engine itself: a textured rectangle that keeps its position, size, rotation
// and its centre, scale, colour, alpha and visibility, runs its modifiers each frame and takes
// touches inside its rectangle. Nothing is drawn.
package org.anddev.andengine.entity.sprite;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity implements IShape {

	private final float mInitialX, mInitialY, mWidth, mHeight;
	private final TextureRegion mTextureRegion;
	private final List<IShapeModifier> mShapeModifiers = new ArrayList<IShapeModifier>();
	private float mX, mY, mRotation, mRotationCenterX, mRotationCenterY, mScale;
	private float mRed, mGreen, mBlue, mAlpha;

	public Sprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		mInitialX = pX;
		mInitialY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureRegion = pTextureRegion;
		reset();
	}

	public void reset() {
		mX = mInitialX;
		mY = mInitialY;
		mRotation = 0f;
		setRotationCenter(mWidth / 2, mHeight / 2);
		mScale = 1f;
		setColor(1f, 1f, 1f, 1f);
		setVisible(true);
		mShapeModifiers.clear();
	}

	public TextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	public float getScale() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public void addShapeModifier(IShapeModifier pShapeModifier) {
		mShapeModifiers.add(pShapeModifier);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IShapeModifier modifier : new ArrayList<IShapeModifier>(mShapeModifiers))
			modifier.onUpdate(pSecondsElapsed, this);
		mShapeModifiers.removeIf(IShapeModifier::isFinished);
	}

	/**
	 * Checks only the unrotated, unscaled rectangle that starts at the sprite's position. The
	 * engine instead tests the shape's transformed corners, so here a rotated or scaled sprite
	 * takes touches the engine would reject and misses some it would take.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
