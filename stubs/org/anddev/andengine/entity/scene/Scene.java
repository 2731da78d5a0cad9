// Stand-in for the old 2D engine, not the engine itself: layers of entities that are updated each frame, touch
// areas that take a touch first, and a listener for the touches that no area takes.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	public static class Layer {

		private final List<Entity> mEntities = new ArrayList<Entity>();

		public void addEntity(Entity pEntity) {
			mEntities.add(pEntity);
		}
	}

	private final Layer[] mLayers;
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private SpriteBackground mBackground;

	public Scene(int pLayerCount) {
		mLayers = new Layer[pLayerCount];
		for (int i = 0; i < pLayerCount; i++)
			mLayers[i] = new Layer();
	}

	public Layer getLayer(int pIndex) {
		return mLayers[pIndex];
	}

	public Layer getTopLayer() {
		return mLayers[mLayers.length - 1];
	}

	public void setBackground(SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
		mOnSceneTouchListener = pListener;
	}

	/**
	 * Takes only sprites, where AndEngine accepts any ITouchArea.
	 */
	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean onSceneTouchEvent(TouchEvent e) {
		for (Sprite area : mTouchAreas) {
			// Local coordinates here subtract only the sprite's position, ignoring rotation and
			// scale, which AndEngine's conversion takes into account.
			if (area.contains(e.getX(), e.getY())
					&& area.onAreaTouched(e, e.getX() - area.getX(), e.getY() - area.getY()))
				return true;
		}
		return mOnSceneTouchListener != null
				&& mOnSceneTouchListener.onSceneTouchEvent(this, e);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (Layer layer : mLayers) {
			for (Entity entity : layer.mEntities)
				entity.onUpdate(pSecondsElapsed);
		}
	}
}
