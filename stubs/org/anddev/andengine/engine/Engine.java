// Stand-in for the old 2D engine, not the engine itself: an update loop on the main thread, a frame every
// 1/60 s while started, and touches turned into camera units for the HUD, then the current scene.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {

	/**
	 * Frames come at a fixed 1/60 s on the main looper; AndEngine's Engine updates uncapped on its
	 * own update thread.
	 */
	private static final long FRAME_MILLIS = 1000 / 60;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastFrame) / 1000f;
			mLastFrame = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
			onUpdate(seconds);
		}
	};
	private long mLastFrame;
	private boolean mRunning = false;
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	/**
	 * Returned even when sound was not requested; AndEngine throws here unless the options set
	 * needsSound.
	 */
	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrame = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	private void onUpdate(float pSecondsElapsed) {
		if (mScene != null)
			mScene.onUpdate(pSecondsElapsed);
		if (mCamera.getHUD() != null)
			mCamera.getHUD().onUpdate(pSecondsElapsed);
	}

	public boolean onTouch(View pView, MotionEvent pEvent) {
		TouchEvent e = new TouchEvent(pEvent.getActionMasked(), pEvent.getX()
				* mCamera.getWidth() / pView.getWidth(), pEvent.getY()
				* mCamera.getHeight() / pView.getHeight());
		HUD hud = mCamera.getHUD();
		if (hud == null || !hud.isVisible() || !hud.onSceneTouchEvent(e)) {
			if (mScene != null)
				mScene.onSceneTouchEvent(e);
		}
		return true;
	}
}
