// Stand-in for the old 2D engine, not the engine itself: an activity that loads the engine, its resources and
// its first scene in onCreate, shows one full-screen view that hands its touches to the engine, and
// runs the engine's update loop while resumed.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		View view = new View(this);
		view.setOnTouchListener(mEngine::onTouch);
		setContentView(view);
		// Loads here in onCreate; AndEngine loads on first resume.
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	@Override
	public void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		mEngine.stop();
	}
}
