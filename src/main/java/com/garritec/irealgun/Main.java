/*
 * Runs a touch-driven gun simulator on AndEngine: a game scene shows one of nineteen
 * body-and-barrel sprite pairs, and an info scene is reached through a HUD button. onLoadEngine
 * records the screen size into G, onLoadResources builds the sprites, textures, particle system
 * and sounds, and onLoadScene wires the HUD and touch areas, in that order, with each later step
 * using objects the earlier ones created. Game-scene touches go through onSceneTouchEvent to the
 * gunN method picked by the shared gun index, and each such method reads and writes the shared
 * load, moveBarrel, xo and delta fields to reload, fire and animate. changeGun swaps the visible
 * pair, sets the per-gun hit rectangles and empties the magazine, while the changing flag keeps
 * the arrow buttons from starting a second swap before the first finishes.
 */
package com.garritec.irealgun;

import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier.IShapeModifierListener;
import org.anddev.andengine.entity.shape.modifier.MoveModifier;
import org.anddev.andengine.entity.shape.modifier.MoveXModifier;
import org.anddev.andengine.entity.shape.modifier.ParallelShapeModifier;
import org.anddev.andengine.entity.shape.modifier.RotationModifier;
import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.entity.shape.modifier.SequenceShapeModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * One instance serves as both the activity and the scene touch listener; both scenes send touches
 * to it, and they are told apart by comparing the scene argument with sceneGame.
 */
public class Main extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	private Camera mCamera;
	/**
	 * Kept as a field because the touch handlers later call setScene on it and its texture and
	 * sound managers are used while loading; it is the same object onLoadEngine returns.
	 */
	private Engine mEngine;
	private HUD mHUD;
	/**
	 * Both scenes are built with Scene(1), so each has a single layer, index 0, which every entity
	 * here is added to.
	 */
	private Scene sceneGame;
	private Scene sceneInfo;
	private Sprite spBackgroundGame;
	private Sprite spBackgroundInfo;
	private Sprite spLeft;
	private Sprite spRight;
	private Sprite spInfo;
	private Sprite spDone;
	/**
	 * One body and one barrel per gun, indexed by the gun field from 0 to 18; index 0 starts on
	 * screen and the rest start at G.getX(480f) to the right, and changeGun slides pairs in and
	 * out.
	 */
	private Sprite[] spBody = new Sprite[19];
	private Sprite[] spBarrel = new Sprite[19];
	/**
	 * Magazine display: bullet i sits at G.getX(5 + 8*i), so the 50 sprites run from 5 to 397 in
	 * the 480-wide frame; a reload shows the first load sprites and each shot hides index load-1.
	 */
	private Sprite[] spBullet = new Sprite[50];

	/**
	 * Filled in onLoadResources with texture edge sizes matching the asset folder: 32, 64 and 512
	 * for mdpi, 64, 128 and 1024 for hdpi.
	 */
	private int sizeSmall, sizeMedium, sizeLarge;

	/**
	 * Hit boxes for the shown gun: a drag that starts in rectBarrel works the reload action and a
	 * touch in rectShot fires. changeGun overwrites them when a gun comes in, so these initial
	 * values hold only until then, or until gun0 sets its own.
	 */
	private RectF rectBarrel = new RectF(G.getX(112f), G.getY(60f),
			G.getX(396f), G.getY(96f)), rectShot = new RectF(G.getX(178f),
			G.getY(132f), G.getX(268f), G.getY(182f));

	/**
	 * Slots 0 and 1 hold the change and empty-click sounds; gun k from 0 to 17 uses 2+2k for its
	 * cock sound and 3+2k for its shot, gun 18 uses 38 alone, and slot 39 is never filled.
	 */
	private Sound[] mSound = new Sound[40];

	/**
	 * moveBarrel is true while a drag that began in rectBarrel is being tracked; changing is true
	 * from the start of changeGun until the outgoing body's slide finishes.
	 */
	private boolean moveBarrel = false, changing = false;

	/**
	 * Rounds left in the shown gun; 0 means empty, and guns 1, 4, 17 and 18 also use negative
	 * values as extra states described in those methods. A byte is enough because the largest
	 * load, 120 for gun 16, is below 127.
	 */
	private byte load = 0;

	/**
	 * Index of the shown gun, kept between 0 and 18 by the arrow buttons and used to index spBody,
	 * spBarrel and the switch in onSceneTouchEvent.
	 */
	private int gun = 0;

	/**
	 * xo is the x where the current drag began; delta is the offset the move branch last computed,
	 * which the ACTION_UP branch reads to animate the barrel back.
	 */
	private float xo = 0f, delta = 0f;

	/**
	 * Smoke source parked at (-1000, 0) so particles appear outside the camera; each shot moves it
	 * to the muzzle and the recoil listener parks it again.
	 */
	private PointParticleEmitter ppeSmoke = new PointParticleEmitter(-1000f, 0f);

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Runs before onLoadResources and fills G.width, G.height, G.scaleX, G.scaleY and G.hdpi,
	 * which the rest of the class reads through G.
	 */
	@Override
	public Engine onLoadEngine() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		G.width = dm.widthPixels;
		G.height = dm.heightPixels;
		// Landscape: width is always the longer side
		if (G.width < G.height) {
			G.width = dm.heightPixels;
			G.height = dm.widthPixels;
		}
		// Factors against a 480 by 320 frame; an 800 by 480 screen gives scaleX 800/480 = 1.6667
		// and scaleY 480/320 = 1.5.
		G.scaleX = G.width / 480.0f;
		G.scaleY = G.height / 320.0f;
		// Only a densityDpi of exactly 240 sets the flag here; any other density leaves G.hdpi as
		// it was.
		if (dm.densityDpi == 240)
			G.hdpi = true;

		// No title bar, full screen, and the screen kept on while this activity is shown.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The camera spans G.getX(480f) by G.getY(320f), the same size as the background and gun
		// sprites, so one full-frame sprite fills the view.
		mCamera = new Camera(0, 0, G.getX(480f), G.getY(320f));
		// The first argument asks for full screen; RatioResolutionPolicy keeps the camera's
		// width-to-height ratio when fitting the surface, and setNeedsSound enables the sound
		// manager used for loading sounds.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						G.getX(480f), G.getY(320f)), this.mCamera)
				.setNeedsSound(true);

		mEngine = new Engine(engineOptions);
		return mEngine;
	}

	/**
	 * Builds the objects both scenes use; it reads G.hdpi and calls mEngine, so onLoadEngine must
	 * have run first.
	 */
	@Override
	public void onLoadResources() {
		// The asset folder and texture sizes are chosen together: every image is placed at (0, 0)
		// in a texture of the chosen size, so the larger hdpi edges go with the hdpi folder.
		if (G.hdpi) {
			TextureRegionFactory.setAssetBasePath("hdpi/");
			sizeSmall = 64;
			sizeMedium = 128;
			sizeLarge = 1024;
		} else {
			TextureRegionFactory.setAssetBasePath("mdpi/");
			sizeSmall = 32;
			sizeMedium = 64;
			sizeLarge = 512;
		}

		// GAME SCENE
		this.sceneGame = new Scene(1);
		Texture txBackgroundGame = new Texture(sizeLarge, sizeLarge,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgBackgroundGame = TextureRegionFactory
				.createFromAsset(txBackgroundGame, this, "background.png", 0, 0);
		spBackgroundGame = new Sprite(0f, 0f, G.getX(480f), G.getY(320f),
				rgBackgroundGame);
		mEngine.getTextureManager().loadTextures(txBackgroundGame);

		// Each gun gets two textures of its own, 38 large textures in all; assets gun1_body.png to
		// gun19_body.png map to indices 0 to 18.
		Texture[] txBody = new Texture[spBody.length],
				txBarrel = new Texture[spBarrel.length];
		for (int i = 0; i < spBody.length; i++) {
			txBody[i] = new Texture(sizeLarge, sizeLarge,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			txBarrel[i] = new Texture(sizeLarge, sizeLarge,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegion rgBody = TextureRegionFactory.createFromAsset(
					txBody[i], this, "gun" + (i + 1) + "_body.png", 0, 0);
			TextureRegion rgBarrel = TextureRegionFactory.createFromAsset(
					txBarrel[i], this, "gun" + (i + 1) + "_barrel.png", 0, 0);
			// Only gun 0 starts at x 0 and is seen; the others wait just past the right edge until
			// changeGun brings them in.
			if (i == 0) {
				spBody[0] = new Sprite(0f, 0f, G.getX(480f), G.getY(320f),
						rgBody);
				spBarrel[0] = new Sprite(0f, 0f, G.getX(480f), G.getY(320f),
						rgBarrel);
			} else {
				spBody[i] = new Sprite(G.getX(480f), 0f, G.getX(480f),
						G.getY(320f), rgBody);
				spBarrel[i] = new Sprite(G.getX(480f), 0f, G.getX(480f),
						G.getY(320f), rgBarrel);
			}
			if (i == 1 || i == 4) {
				// guns 1 and 4 draw the barrel behind the body
				sceneGame.getLayer(0).addEntity(spBarrel[i]);
				sceneGame.getLayer(0).addEntity(spBody[i]);
			} else {
				// For the other seventeen guns the barrel is added after the body and so draws
				// above it.
				sceneGame.getLayer(0).addEntity(spBody[i]);
				sceneGame.getLayer(0).addEntity(spBarrel[i]);
			}
		}
		// The arrays are handed to the texture manager in one call each, after the loop has filled
		// every slot.
		mEngine.getTextureManager().loadTextures(txBody);
		mEngine.getTextureManager().loadTextures(txBarrel);

		Texture txButton = new Texture(sizeMedium, sizeMedium,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Both arrows use one image; each sprite gets its own clone of the region so the
		// horizontal flip below changes spLeft only.
		TextureRegion rgButton = TextureRegionFactory.createFromAsset(
				txButton, this, "button_right.png", 0, 0);
		// Left arrow: pressing dims it, and releasing steps to the previous gun unless gun is
		// already 0 or a change is still animating.
		spLeft = new Sprite(G.getX(5f), G.getY(275f), G.getX(40f),
				G.getY(40f), rgButton.clone()) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				super.onAreaTouched(e, pX, pY);
				if (e.getAction() == TouchEvent.ACTION_DOWN) {
					this.setAlpha(0.5f);
				} else if (e.getAction() == TouchEvent.ACTION_UP) {
					resetButtons();
					// Example: with gun 3, release sets gun to 2 and calls changeGun(3,
					// G.getX(480f), 2, G.getX(-480f)), so gun 3 leaves to the right while gun 2
					// enters from the left.
					if (gun > 0) {
						if (!changing) {
							gun--;
							changing = true;
							changeGun(gun + 1, G.getX(480f), gun,
									G.getX(-480f));
						}
					}
				}
				return true;
			}
		};

		this.spLeft.getTextureRegion().setFlippedHorizontal(true);

		// Right arrow: mirrors spLeft with the upper bound 18 and the slide directions swapped.
		this.spRight = new Sprite(G.getX(435f), G.getY(275f), G.getX(40f),
				G.getY(40f), rgButton.clone()) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				super.onAreaTouched(e, pX, pY);
				if (e.getAction() == TouchEvent.ACTION_DOWN) {
					this.setAlpha(0.5f);
				} else if (e.getAction() == TouchEvent.ACTION_UP) {
					resetButtons();
					if (gun < 18) {
						if (!changing) {
							gun++;
							changing = true;
							// Example: from gun 5, gun becomes 6 and changeGun(5, G.getX(-480f),
							// 6, G.getX(480f)) sends gun 5 out to the left and brings gun 6 in
							// from the right.
							changeGun(gun - 1, G.getX(-480f), gun,
									G.getX(480f));
						}
					}
				}
				return true;
			}
		};
		mEngine.getTextureManager().loadTexture(txButton);

		Texture txInfo = new Texture(sizeSmall, sizeSmall,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgInfo = TextureRegionFactory.createFromAsset(txInfo,
				this, "info_button.png", 0, 0);
		// Info button in the top-right corner; it tints on press, and on release shows sceneInfo
		// and hides the HUD, whose buttons and bullets are attached to the camera and would stay
		// drawn over the info scene.
		this.spInfo = new Sprite(G.getX(450f), 0f, G.getX(30f), G.getY(30f),
				rgInfo) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				super.onAreaTouched(e, pX, pY);
				if (e.getAction() == TouchEvent.ACTION_DOWN) {
					this.setColor(0f, 0f, 0.8f, 0.5f);
				} else if (e.getAction() == TouchEvent.ACTION_UP) {
					resetButtons();
					mEngine.setScene(sceneInfo);
					mHUD.setVisible(false);
				}
				return true;
			}
		};
		mEngine.getTextureManager().loadTexture(txInfo);

		// The bullet texture is sizeSmall wide by sizeMedium tall, matching the tall 8 by 24
		// bullet sprites.
		Texture txBullet = new Texture(sizeSmall, sizeMedium,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgBullet = TextureRegionFactory.createFromAsset(
				txBullet, this, "bullet.png", 0, 0);
		// Every bullet gets its own clone of the region; x advances 8 per bullet from 5 and y
		// stays at 5.
		for (int i = 0; i < spBullet.length; i++) {
			spBullet[i] = new Sprite(G.getX(5 + 8 * i), G.getY(5f),
					G.getX(8f), G.getY(24f), rgBullet.clone());
		}
		mEngine.getTextureManager().loadTexture(txBullet);

		// PARTICLE
		Texture txSmoke = new Texture(sizeMedium, sizeMedium,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgSmoke = TextureRegionFactory.createFromAsset(
				txSmoke, this, "smoke.png", 0, 0);
		// Emits between 8 and 10 particles per second with at most 50 alive, drawn with ordinary
		// source-alpha blending.
		ParticleSystem psSmoke = new ParticleSystem(ppeSmoke, 8f, 10f, 50,
				rgSmoke);
		psSmoke.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Horizontal speed from G.getX(-45f) to G.getX(45f) and vertical from G.getY(-90f) to 0,
		// so the smoke spreads sideways and rises, since y grows downward in this engine.
		psSmoke.addParticleInitializer(new VelocityInitializer(G.getX(-45f),
				G.getX(45f), G.getY(-90f), 0f));
		// Each particle fades from alpha 1 to 0 over its first second and the ExpireModifier
		// removes it at one second, so it goes as it becomes invisible.
		psSmoke.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 0.0f, 1.0f));
		psSmoke.addParticleModifier(new ExpireModifier(1.0f));
		// Added after all the gun sprites, so the smoke draws above every gun.
		sceneGame.getLayer(0).addEntity(psSmoke);
		mEngine.getTextureManager().loadTexture(txSmoke);

		// ----------------INFO STARTS------------------

		this.sceneInfo = new Scene(1);
		// Info scene background; its Done button is registered on sceneInfo itself in onLoadScene,
		// because the HUD is hidden while this scene shows.
		Texture txBackgroundInfo = new Texture(sizeLarge, sizeLarge,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgBackgroundInfo = TextureRegionFactory
				.createFromAsset(txBackgroundInfo, this, "background1.png",
						0, 0);
		spBackgroundInfo = new Sprite(0f, 0f, G.getX(480f), G.getY(320f),
				rgBackgroundInfo);
		mEngine.getTextureManager().loadTexture(txBackgroundInfo);

		Texture txDone = new Texture(sizeMedium, sizeSmall,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion rgDone = TextureRegionFactory.createFromAsset(txDone,
				this, "modalbutton5.png", 0, 0);
		// Release returns to sceneGame and shows the HUD again, undoing spInfo; the gun, load and
		// drag state are left untouched.
		this.spDone = new Sprite(G.getX(400), G.getY(22), G.getX(64f),
				G.getY(30f), rgDone) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
				super.onAreaTouched(e, pX, pY);
				if (e.getAction() == TouchEvent.ACTION_DOWN) {
					this.setColor(0f, 0f, 0.8f, 0.5f);
				} else if (e.getAction() == TouchEvent.ACTION_UP) {
					resetButtons();
					mEngine.setScene(sceneGame);
					mHUD.setVisible(true);
				}
				return true;
			}
		};
		sceneInfo.getLayer(0).addEntity(spDone);
		mEngine.getTextureManager().loadTexture(txDone);

		// SOUNDS
		try {
			// All sounds share one try block, so the first asset that fails to load stops the
			// rest; their mSound slots stay null and the error is only logged.
			SoundFactory.setAssetBasePath("sounds/");
			mSound[0] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "change.ogg");
			mSound[1] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun_empty.ogg");
			mSound[2] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun1_cock_left.ogg");
			mSound[3] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun1_shot.ogg");
			mSound[4] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun2_cock_left.ogg");
			mSound[5] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun2_shot.ogg");
			mSound[6] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun3_cock_left.ogg");
			mSound[7] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun3_shot.ogg");
			mSound[8] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun4_cock_left.ogg");
			mSound[9] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun4_shot.ogg");
			mSound[10] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun5-cock-left.mp3");
			mSound[11] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun5-shot.mp3");
			mSound[12] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun6-cock-left.mp3");
			mSound[13] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun6-shot.mp3");
			mSound[14] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun7-cock-left.mp3");
			mSound[15] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun7-shot.mp3");
			mSound[16] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun8-cock-left.mp3");
			mSound[17] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun8-shot.mp3");
			mSound[18] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun9-cock-left.mp3");
			mSound[19] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun9-shot.mp3");
			mSound[20] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun10-cock-left.mp3");
			mSound[21] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun10-shot.mp3");
			mSound[22] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun11-cock-left.mp3");
			mSound[23] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun11-shot.mp3");
			mSound[24] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun12-cock-left.mp3");
			mSound[25] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun12-shot.mp3");
			mSound[26] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun13-cock-left.mp3");
			mSound[27] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun13-shot.mp3");
			mSound[28] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun14-cock-left.mp3");
			mSound[29] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun14-shot.mp3");
			mSound[30] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun15-cock-left.mp3");
			mSound[31] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun15-shot.mp3");
			mSound[32] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun16-cock-left.mp3");
			mSound[33] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun16-shot.mp3");
			mSound[34] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun17-cock-left.mp3");
			mSound[35] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun17-shot.mp3");
			mSound[36] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun18-cock-left.mp3");
			mSound[37] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun18-shot.mp3");
			// Gun 18 has only a shot sound, matching gun18, which has no cocking step.
			mSound[38] = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "gun19-shot.ogg");
		} catch (Exception e) {
			G.log("ERRROR: " + e.toString());
		}

	}

	/**
	 * Called after onLoadResources; the backgrounds, HUD entities and touch areas set here need
	 * the sprites made there.
	 */
	@Override
	public Scene onLoadScene() {

		// The HUD is attached to the camera, so its arrows, info button and bullets stay put
		// whichever scene is set; spInfo and spDone toggle its visibility.
		this.mHUD = new HUD();

		this.sceneGame.setBackground(new SpriteBackground(spBackgroundGame));
		this.sceneInfo.setBackground(new SpriteBackground(spBackgroundInfo));

		this.mHUD.getTopLayer().addEntity(spLeft);
		this.mHUD.getTopLayer().addEntity(spRight);
		this.mHUD.getTopLayer().addEntity(spInfo);
		// Bullets are added to the HUD but start hidden; only a reload makes them visible.
		for (int i = 0; i < spBullet.length; i++) {
			this.mHUD.getTopLayer().addEntity(spBullet[i]);
			spBullet[i].setVisible(false);
		}

		mCamera.setHUD(mHUD);

		// Touch areas go on the camera's HUD, so the arrows and info button get touches in the
		// game scene; their handlers return true, marking the event handled.
		mCamera.getHUD().registerTouchArea(spRight);
		mCamera.getHUD().registerTouchArea(spLeft);
		mCamera.getHUD().registerTouchArea(spInfo);

		// Both scenes use this activity as their scene touch listener; onSceneTouchEvent runs gun
		// logic only for sceneGame.
		sceneGame.setOnSceneTouchListener(this);
		sceneInfo.setOnSceneTouchListener(this);
		sceneInfo.registerTouchArea(spDone);

		// The game scene is the first one shown.
		return sceneGame;
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Animates the swap from gun g1 to gun g2 over 0.7 seconds and prepares g2: the outgoing pair
	 * slides from x 0 to tox1 while turning -720 degrees, and the incoming pair slides from fromx2
	 * to 0 while turning 720 degrees. Callers have already set gun to g2 before calling.
	 */
	public void changeGun(final int g1, final float tox1, final int g2,
			final float fromx2) {
		changing = true;
		// Reload drags on guns 1 and 4 move their barrel pivot elsewhere; this restores the pivot
		// their recoil also uses before the spin starts.
		spBarrel[1].setRotationCenter(G.getX(240), G.getY(160));
		spBarrel[4].setRotationCenter(G.getX(240), G.getY(160));
		// Only this listener clears changing, so the arrows stay locked until the outgoing body
		// finishes; it also pins the exact final x.
		spBody[g1].addShapeModifier(new ParallelShapeModifier(
				new IShapeModifierListener() {
					public void onModifierFinished(
							IModifier<IShape> pModifier, IShape pItem) {
						spBody[g1].setPosition(tox1, 0);
						changing = false;
					};
				}, new MoveXModifier(0.7f, 0f, tox1), new RotationModifier(
						0.7f, 0f, -720f)));
		spBarrel[g1].addShapeModifier(new ParallelShapeModifier(
				new IShapeModifierListener() {
					public void onModifierFinished(
							IModifier<IShape> pModifier, IShape pItem) {
						spBarrel[g1].setPosition(tox1, 0);
					};
				}, new MoveXModifier(0.7f, 0f, tox1), new RotationModifier(
						0.7f, 0f, -720f)));
		// The incoming listeners set position to exactly (0, 0) once each slide ends.
		spBody[g2].addShapeModifier(new ParallelShapeModifier(
				new IShapeModifierListener() {
					public void onModifierFinished(
							IModifier<IShape> pModifier, IShape pItem) {
						spBody[g2].setPosition(0, 0);
					};
				}, new MoveXModifier(0.7f, fromx2, 0f), new RotationModifier(
						0.7f, 0f, 720f)));
		spBarrel[g2].addShapeModifier(new ParallelShapeModifier(
				new IShapeModifierListener() {
					public void onModifierFinished(
							IModifier<IShape> pModifier, IShape pItem) {
						spBarrel[g2].setPosition(0, 0);
					};
				}, new MoveXModifier(0.7f, fromx2, 0f), new RotationModifier(
						0.7f, 0f, 720f)));
		// Hit boxes for the incoming gun, written in the 480 by 320 frame and passed through
		// G.getX and G.getY. Cases 17 and 18 set only rectShot, as gun17 and gun18 never test
		// rectBarrel; any g2 outside 0 to 18 leaves both boxes as they were.
		switch (g2) {
			case 0:
				// The same values gun0 sets on each touch.
				rectBarrel.set(G.getX(100), G.getY(50), G.getX(396),
						G.getY(120));
				rectShot.set(G.getX(178), G.getY(132), G.getX(268),
						G.getY(182));
				break;
			case 1:
				rectBarrel.set(G.getX(104), G.getY(48), G.getX(174),
						G.getY(114));
				rectShot.set(G.getX(160), G.getY(142), G.getX(232),
						G.getY(194));
				break;
			case 2:
				rectBarrel.set(G.getX(94), G.getY(74), G.getX(382),
						G.getY(134));
				rectShot.set(G.getX(200), G.getY(136), G.getX(284),
						G.getY(182));
				break;
			case 3:
				rectBarrel.set(G.getX(80), G.getY(64), G.getX(396),
						G.getY(114));
				rectShot.set(G.getX(180), G.getY(128), G.getX(250),
						G.getY(182));
				break;
			case 4:
				rectBarrel.set(G.getX(106), G.getY(72), G.getX(166),
						G.getY(148));
				rectShot.set(G.getX(140), G.getY(156), G.getX(206),
						G.getY(202));
				break;
			case 5:
				rectBarrel.set(G.getX(112), G.getY(64), G.getX(392),
						G.getY(102));
				rectShot.set(G.getX(210), G.getY(122), G.getX(294),
						G.getY(172));
				break;
			case 6:
				rectBarrel.set(G.getX(114), G.getY(56), G.getX(414),
						G.getY(100));
				rectShot.set(G.getX(190), G.getY(118), G.getX(270),
						G.getY(176));
				break;
			case 7:
				rectBarrel.set(G.getX(224), G.getY(32), G.getX(296),
						G.getY(68));
				rectShot.set(G.getX(212), G.getY(138), G.getX(274),
						G.getY(186));
				break;
			case 8:
				rectBarrel.set(G.getX(222), G.getY(22), G.getX(298),
						G.getY(70));
				rectShot.set(G.getX(192), G.getY(194), G.getX(266),
						G.getY(254));
				break;
			case 9:
				rectBarrel.set(G.getX(320), G.getY(100), G.getX(400),
						G.getY(158));
				rectShot.set(G.getX(268), G.getY(132), G.getX(334),
						G.getY(196));
				break;
			case 10:
				rectBarrel.set(G.getX(322), G.getY(66), G.getX(390),
						G.getY(120));
				rectShot.set(G.getX(168), G.getY(144), G.getX(250),
						G.getY(216));
				break;
			case 11:
				rectBarrel.set(G.getX(150), G.getY(34), G.getX(226),
						G.getY(86));
				rectShot.set(G.getX(194), G.getY(86), G.getX(250),
						G.getY(136));
				break;
			case 12:
				rectBarrel.set(G.getX(208), G.getY(60), G.getX(278),
						G.getY(110));
				rectShot.set(G.getX(134), G.getY(94), G.getX(200),
						G.getY(148));
				break;
			case 13:
				rectBarrel.set(G.getX(74), G.getY(70), G.getX(156),
						G.getY(132));
				rectShot.set(G.getX(114), G.getY(178), G.getX(184),
						G.getY(232));
				break;
			case 14:
				rectBarrel.set(G.getX(228), G.getY(74), G.getX(294),
						G.getY(124));
				rectShot.set(G.getX(180), G.getY(110), G.getX(252),
						G.getY(176));
				break;
			case 15:
				rectBarrel.set(G.getX(254), G.getY(120), G.getX(386),
						G.getY(172));
				rectShot.set(G.getX(50), G.getY(132), G.getX(120),
						G.getY(192));
				break;
			case 16:
				rectBarrel.set(G.getX(114), G.getY(64), G.getX(168),
						G.getY(118));
				rectShot.set(G.getX(60), G.getY(122), G.getX(122),
						G.getY(174));
				break;
			case 17:
				rectShot.set(G.getX(150), G.getY(112), G.getX(234),
						G.getY(166));
				break;
			case 18:
				rectShot.set(G.getX(230), G.getY(86), G.getX(296),
						G.getY(152));
				break;
		}
		// Changing guns empties the magazine: all 50 bullets hide and load becomes 0, so the new
		// gun starts unloaded whatever the old one held; moveBarrel is left as it was.
		for (int i = 0; i < spBullet.length; i++) {
			spBullet[i].setVisible(false);
		}
		load = 0;
		// Plays the change sound from slot 0, filled first in onLoadResources.
		mSound[0].play();
	}

	/**
	 * Calls reset on all four buttons, undoing the alpha or colour set on ACTION_DOWN; it runs on
	 * each button release and on every scene ACTION_UP, so a press that slides off a button still
	 * ends undimmed.
	 */
	public void resetButtons() {
		spLeft.reset();
		spRight.reset();
		spInfo.reset();
		spDone.reset();
	}

	/**
	 * Routes game-scene touches to the handler of the shown gun; touches on sceneInfo only reach
	 * the reset below. Returning true marks each event as handled.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent e) {
		if (pScene == sceneGame) switch (gun) {
			case 0:
				gun0(e);
				break;
			case 1:
				gun1(e);
				break;
			case 2:
				gun2(e);
				break;
			case 3:
				gun3(e);
				break;
			case 4:
				gun4(e);
				break;
			case 5:
				gun5(e);
				break;
			case 6:
				gun6(e);
				break;
			case 7:
				gun7(e);
				break;
			case 8:
				gun8(e);
				break;
			case 9:
				gun9(e);
				break;
			case 10:
				gun10(e);
				break;
			case 11:
				gun11(e);
				break;
			case 12:
				gun12(e);
				break;
			case 13:
				gun13(e);
				break;
			case 14:
				gun14(e);
				break;
			case 15:
				gun15(e);
				break;
			case 16:
				gun16(e);
				break;
			case 17:
				gun17(e);
				break;
			case 18:
				gun18(e);
				break;
		}
		// Runs for both scenes and every gun, after the gun handler.
		if (e.getAction() == TouchEvent.ACTION_UP)
			resetButtons();
		return true;
	}

	/**
	 * Gun 0 reloads by a slide: with an empty magazine, a leftward drag that starts in rectBarrel
	 * pulls the barrel back, and passing G.getX(-100f) loads 10 rounds. Each ACTION_DOWN in
	 * rectShot fires one round, or clicks empty at load 0.
	 */
	public void gun0(TouchEvent e) { // --------------------------------GUN 0
		float x = e.getX(), y = e.getY();
		// Set here on every touch, not only in changeGun, because the field initializers differ
		// from gun 0's boxes and gun 0 is shown before any changeGun call.
		rectBarrel.set(G.getX(100), G.getY(50), G.getX(396), G.getY(120));
		rectShot.set(G.getX(178), G.getY(132), G.getX(268), G.getY(182));

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			// The shot box is checked before the barrel box; a press in neither does nothing.
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					// Moves the smoke source to gun 0's muzzle for the length of the recoil.
					ppeSmoke.setCenter(G.getX(410), G.getY(42));

					// Recoil: the body kicks to G.getX(-80f) and -10 degrees in 0.1 s and returns
					// over 0.3 s; the listener at the end parks the smoke again and pins both
					// sprites at (0, 0).
					spBody[0].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[0].setPosition(0f, 0f);
									spBarrel[0].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.3f,
									G.getX(-80f), 0f), new RotationModifier(
									0.3f, -10f, 0f))));
					// The barrel recoils further, to G.getX(-140f) and down G.getY(10f), on the
					// same 0.1 s and 0.3 s timing, so both land together before the body's
					// listener runs.
					spBarrel[0].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.1f,
									0f, G.getX(-140f), 0f, G.getY(10f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveModifier(0.3f,
									G.getX(-140f), 0f, G.getY(10f), 0f),
									new RotationModifier(0.3f, -10f, 0f))));

					// Pre-decrement hides the highest visible bullet: with load 10, bullet 9 hides
					// and load becomes 9.
					spBullet[--load].setVisible(false);
					mSound[3].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				// Starts a drag and records where it began; delta is measured from xo.
				moveBarrel = true;
				xo = x;
			}
		}

		// Also runs on the ACTION_DOWN that set moveBarrel, where x equals xo, so delta starts
		// each drag at 0.
		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0) {
						// Released before loading: the barrel eases back from delta to 0 in -delta
						// / G.getX(333f) seconds, one second for a drag of G.getX(333f) and less
						// for shorter ones.
						spBarrel[0].addShapeModifier(new MoveXModifier(
								-delta / G.getX(333f), delta, 0f));
					}
				}
				moveBarrel = false;
			} else {
				// Only an empty gun reloads; with rounds left, drag moves are ignored until
				// ACTION_UP clears moveBarrel.
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						// The barrel follows the finger leftward only; a rightward offset leaves
						// it where it was.
						spBarrel[0].setPosition(delta, 0);
						// Past G.getX(-100f) the reload completes at once: load becomes 10, the
						// barrel glides back in 0.3 s and bullets 0 to 9 appear; with load no
						// longer 0, the rest of the drag is ignored.
						if (delta < G.getX(-100f)) {
							load = 10;
							spBarrel[0].addShapeModifier(new MoveXModifier(
									0.3f, delta, 0f));
							mSound[2].play();

							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Gun 1 uses the sign of load as state: 0 is empty, negative means rounds are in but the
	 * barrel must be tilted before the next shot, and positive means ready. A tap on rectShot
	 * while empty inserts six rounds, a tilt drag past -30 degrees makes load positive, and each
	 * shot hides one bullet and makes load negative again.
	 */
	public void gun1(TouchEvent e) { // --------------------------------GUN 1
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(442), G.getY(52));
					// Recoil turns the barrel about (G.getX(240), G.getY(160)), the point
					// changeGun also sets, replacing the pivot the tilt drag used.
					spBarrel[1].setRotationCenter(G.getX(240), G.getY(160));

					// A heavier kick than gun 0: G.getX(-200f) and -45 degrees in 0.1 s, back over
					// 0.4 s, for both body and barrel; the rotation ends at 0, undoing the tilt.
					spBody[1].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[1].setPosition(0f, 0f);
									spBarrel[1].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(new MoveXModifier(
									0.1f, 0f, G.getX(-200f)),
									new RotationModifier(0.1f, 0f, -45f)),
							new ParallelShapeModifier(new MoveXModifier(
									0.4f, G.getX(-200f), 0f),
									new RotationModifier(0.4f, -45f, 0f))));

					spBarrel[1].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-200f)), new RotationModifier(
									0.1f, 0f, -45f)),
							new ParallelShapeModifier(new MoveXModifier(0.4f,
									G.getX(-200f), 0f), new RotationModifier(
									0.4f, -45f, 0f))));

					spBullet[--load].setVisible(false);
					// Example: load 6 becomes 5 as bullet 5 hides, then -5, so the next tap only
					// clicks empty until the barrel is tilted again; after the last round, 1
					// becomes 0 and 0 stays 0.
					load *= -1;
					mSound[5].play();
				} else if (load == 0) {
					mSound[4].play();
					// Load -6 shows six bullets through -load while keeping the gun unready.
					load = -6;
					for (int i = 0; i < -load; i++)
						spBullet[i].setVisible(true);
				} else {
					// Reached when load is negative: rounds are in but the barrel has not been
					// tilted.
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}
		}
		// Tilt handling runs only while load is negative; once a tilt makes it positive, later
		// moves and that drag's ACTION_UP skip this block.
		if (moveBarrel && load < 0) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (delta < 0) {
					// Released before the clamp: the barrel rotates from delta back to 0 about the
					// tilt pivot.
					spBarrel[1].setRotationCenter(G.getX(160), G.getY(106));
					spBarrel[1].addShapeModifier(new RotationModifier(
							delta / 75f, delta, 0));
				}
				moveBarrel = false;
			} else {
				// Here delta is in degrees: the x offset divided by G.getX(1f); negative values
				// tilt the barrel that many degrees about (G.getX(160), G.getY(106)).
				delta = (x - xo) / G.getX(1f);
				if (delta < 0) {
					spBarrel[1].setRotationCenter(G.getX(160), G.getY(106));
					spBarrel[1].setRotation(delta);
					// Beyond -30 degrees the tilt is held at -30, load turns positive and the cock
					// sound plays again; the barrel stays tilted until the next recoil turns it
					// back to 0.
					if (delta < -30) {
						spBarrel[1].setRotation(-30f);
						load *= -1;
						mSound[4].play();
					}
				}

			}
		}
	}

	/**
	 * Same slide reload as gun0 with its own numbers: a drag past G.getX(-80f) loads 15 rounds, a
	 * release before that returns over -delta / G.getX(266f) seconds, and sounds 6 and 7 are used.
	 * Its hit boxes come from changeGun.
	 */
	public void gun2(TouchEvent e) { // --------------------------------GUN 2
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(386), G.getY(50));

					spBody[2].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[2].setPosition(0f, 0f);
									spBarrel[2].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.3f,
									G.getX(-80f), 0f), new RotationModifier(
									0.3f, -10f, 0f))));
					spBarrel[2].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.1f,
									0f, G.getX(-140f), 0f, G.getY(10f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveModifier(0.3f,
									G.getX(-140f), 0f, G.getY(10f), 0f),
									new RotationModifier(0.3f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[7].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}
		}
		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0)
						spBarrel[2].addShapeModifier(new MoveXModifier(
								-delta / G.getX(266f), delta, 0f));
				}
				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[2].setPosition(delta, 0);
						if (delta < G.getX(-80f)) {
							load = 15;
							spBarrel[2].addShapeModifier(new MoveXModifier(
									0.3f, delta, 0f));
							mSound[6].play();

							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Slide reload like gun0: a drag past G.getX(-70f) loads 9 rounds with a 0.33 s glide, and an
	 * early release returns over -delta / G.getX(466f) seconds. The recoil is -110 and -25
	 * degrees, with the barrel dipping G.getY(3f).
	 */
	public void gun3(TouchEvent e) { // --------------------------------GUN 3
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(424), G.getY(60));

					spBody[3].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[3].setPosition(0f, 0f);
									spBarrel[3].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-110f)),
									new RotationModifier(0.1f, 0f, -25f)),
							new ParallelShapeModifier(new MoveXModifier(0.3f,
									G.getX(-110f), 0f), new RotationModifier(
									0.3f, -25f, 0f))));
					spBarrel[3].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.1f,
									0f, G.getX(-120f), 0f, G.getY(3f)),
									new RotationModifier(0.1f, 0f, -25f)),
							new ParallelShapeModifier(new MoveModifier(0.3f,
									G.getX(-120f), 0f, G.getY(3f), 0f),
									new RotationModifier(0.3f, -25f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[9].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}
		}
		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0)
						spBarrel[3].addShapeModifier(new MoveXModifier(
								-delta / G.getX(466f), delta, 0f));
				}
				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[3].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 9;
							spBarrel[3].addShapeModifier(new MoveXModifier(
									0.33f, delta, 0f));
							mSound[8].play();

							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Works like gun1: six rounds on a tap when empty and the sign of load as ready state. It
	 * differs in the tilt pivot (G.getX(136), G.getY(114)), a -40 degree limit, and sounds 10 for
	 * loading and tilting and 11 for the shot.
	 */
	public void gun4(TouchEvent e) { // --------------------------------GUN 4
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(444), G.getY(60));
					spBarrel[4].setRotationCenter(G.getX(240), G.getY(160));

					spBody[4].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[4].setPosition(0f, 0f);
									spBarrel[4].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(new MoveXModifier(
									0.1f, 0f, G.getX(-200f)),
									new RotationModifier(0.1f, 0f, -45f)),
							new ParallelShapeModifier(new MoveXModifier(
									0.4f, G.getX(-200f), 0f),
									new RotationModifier(0.4f, -45f, 0f))));

					spBarrel[4].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-200f)), new RotationModifier(
									0.1f, 0f, -45f)),
							new ParallelShapeModifier(new MoveXModifier(0.4f,
									G.getX(-200f), 0f), new RotationModifier(
									0.4f, -45f, 0f))));

					// The same flip as gun1: load 3 becomes 2 as bullet 2 hides, then -2.
					spBullet[--load].setVisible(false);
					load *= -1;
					mSound[11].play();
				} else if (load == 0) {
					mSound[10].play();
					load = -6;
					for (int i = 0; i < -load; i++)
						spBullet[i].setVisible(true);
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}
		}
		if (moveBarrel && load < 0) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (delta < 0) {
					// An early release turns the barrel back to 0 about the tilt pivot.
					spBarrel[4].setRotationCenter(G.getX(136), G.getY(114));
					spBarrel[4].addShapeModifier(new RotationModifier(
							delta / 100f, delta, 0));
				}
				moveBarrel = false;
			} else {
				delta = (x - xo) / G.getX(1f);
				if (delta < 0) {
					spBarrel[4].setRotationCenter(G.getX(136), G.getY(114));
					spBarrel[4].setRotation(delta);
					// The tilt limit here is -40 degrees rather than gun1's -30.
					if (delta < -40) {
						spBarrel[4].setRotation(-40f);
						load *= -1;
						mSound[10].play();
					}
				}
			}
		}
	}

	/**
	 * Slide reload like gun0: a drag past G.getX(-80f) loads 20 rounds, an early release returns
	 * over -delta / G.getX(266f) seconds, the recoil matches gun 0, and sounds 12 and 13 are used.
	 */
	public void gun5(TouchEvent e) { // --------------------------------GUN 5
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(384), G.getY(64));

					spBody[5].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[5].setPosition(0f, 0f);
									spBarrel[5].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.3f,
									G.getX(-80f), 0f), new RotationModifier(
									0.3f, -10f, 0f))));
					spBarrel[5].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.1f,
									0f, G.getX(-140f), 0f, G.getY(10f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveModifier(0.3f,
									G.getX(-140f), 0f, G.getY(10f), 0f),
									new RotationModifier(0.3f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[13].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}

		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0) {
						spBarrel[5].addShapeModifier(new MoveXModifier(
								-delta / G.getX(266f), delta, 0f));
					}
				}
				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[5].setPosition(delta, 0);
						if (delta < G.getX(-80f)) {
							load = 20;
							spBarrel[5].addShapeModifier(new MoveXModifier(
									0.3f, delta, 0f));
							mSound[12].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * The same numbers as gun0 (G.getX(-100f), 10 rounds, G.getX(333f) return scale) with smoke at
	 * (404, 52) and sounds 14 and 15.
	 */
	public void gun6(TouchEvent e) { // --------------------------------GUN 6
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {

			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(404), G.getY(52));

					spBody[6].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[6].setPosition(0f, 0f);
									spBarrel[6].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.3f,
									G.getX(-80f), 0f), new RotationModifier(
									0.3f, -10f, 0f))));
					spBarrel[6].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.1f,
									0f, G.getX(-140f), 0f, G.getY(10f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveModifier(0.3f,
									G.getX(-140f), 0f, G.getY(10f), 0f),
									new RotationModifier(0.3f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[15].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}

		}
		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0) {
						spBarrel[6].addShapeModifier(new MoveXModifier(
								-delta / G.getX(333f), delta, 0f));
					}
				}
				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[6].setPosition(delta, 0);
						if (delta < G.getX(-100f)) {
							load = 10;
							spBarrel[6].addShapeModifier(new MoveXModifier(
									0.3f, delta, 0f));
							mSound[14].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Gun 7 is automatic: ACTION_DOWN only starts a reload drag or clicks empty, and firing
	 * happens on ACTION_MOVE events inside rectShot, one round per event followed by a 60 ms
	 * pause. A drag past G.getX(-70f) while empty loads 50 rounds.
	 */
	public void gun7(TouchEvent e) { // --------------------------------GUN 7
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(352), G.getY(30));

					// Body and barrel kick together to G.getX(-50f) and -10 degrees, 0.1 s each
					// way; each shot adds a new modifier to both sprites.
					spBody[7].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[7].setPosition(0f, 0f);
									spBarrel[7].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-50f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-50f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));
					spBarrel[7].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-50f)), new RotationModifier(
									0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-50f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[17].play();
					try {
						// Blocks the handling thread for 60 ms, which spaces out how fast later
						// move events can fire rounds.
						Thread.sleep(60);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				// Released before loading: the barrel glides back over -delta / G.getX(350f)
				// seconds.
				if (load == 0 && delta < 0) {
					spBarrel[7].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[7].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							// 50 rounds exactly fill the 50 bullet sprites.
							load = 50;
							spBarrel[7].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[16].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7: 40 rounds after a drag past G.getX(-70f), a 70 ms pause per shot, a
	 * kick of G.getX(-80f) and -10 degrees, smoke at (428, 46), and sounds 18 and 19.
	 */
	public void gun8(TouchEvent e) { // --------------------------------GUN 8
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(428), G.getY(46));

					spBody[8].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[8].setPosition(0f, 0f);
									spBarrel[8].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));
					spBarrel[8].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-80f)), new RotationModifier(
									0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[19].play();
					try {
						// A 70 ms pause here against gun 7's 60 ms, so rounds come a little
						// slower.
						Thread.sleep(70);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[8].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[8].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 40;
							spBarrel[8].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[18].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}

	}

	/**
	 * Automatic like gun7: 50 rounds, an 80 ms pause per shot, a kick of G.getX(-60f) and -5
	 * degrees, smoke at (420, 84), and sounds 20 and 21.
	 */
	public void gun9(TouchEvent e) { // --------------------------------GUN 9
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(420), G.getY(84));

					spBody[9].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[9].setPosition(0f, 0f);
									spBarrel[9].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-60f)),
									new RotationModifier(0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-60f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));
					spBarrel[9].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-60f)), new RotationModifier(
									0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-60f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[21].play();
					try {
						Thread.sleep(80);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[9].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[9].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 50;
							spBarrel[9].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[20].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7: 40 rounds, a 70 ms pause per shot, a kick of G.getX(-80f) and -10
	 * degrees, smoke at (428, 78), and sounds 22 and 23.
	 */
	public void gun10(TouchEvent e) { // --------------------------------GUN 10
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(428), G.getY(78));

					spBody[10].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[10].setPosition(0f, 0f);
									spBarrel[10].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));
					spBarrel[10].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-80f)), new RotationModifier(
									0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[23].play();
					try {
						Thread.sleep(70);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[10].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[10].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 40;
							spBarrel[10].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[22].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7: 30 rounds, a 60 ms pause per shot, a kick of G.getX(-80f) and -10
	 * degrees, smoke at (440, 36), and sounds 24 and 25.
	 */
	public void gun11(TouchEvent e) { // --------------------------------GUN 11
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(440), G.getY(36));

					spBody[11].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[11].setPosition(0f, 0f);
									spBarrel[11].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));
					spBarrel[11].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-80f)), new RotationModifier(
									0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[25].play();
					try {
						Thread.sleep(60);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[11].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[11].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 30;
							spBarrel[11].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[24].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7: 30 rounds, an 80 ms pause per shot, a kick of G.getX(-70f) and -10
	 * degrees, smoke at (446, 56), and sounds 26 and 27.
	 */
	public void gun12(TouchEvent e) { // --------------------------------GUN 12
		float x = e.getX(), y = e.getY();
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(446), G.getY(56));

					spBody[12].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[12].setPosition(0f, 0f);
									spBarrel[12].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-70f)),
									new RotationModifier(0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-70f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));
					spBarrel[12].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-70f)), new RotationModifier(
									0.1f, 0f, -10f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-70f), 0f), new RotationModifier(
									0.1f, -10f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[27].play();
					try {
						Thread.sleep(80);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[12].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[12].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							load = 30;
							spBarrel[12].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[26].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7 with a shorter reload pull: a drag past G.getX(-40f) loads 30 rounds; a
	 * 70 ms pause per shot, a kick of G.getX(-90f) and -5 degrees, and sounds 28 and 29.
	 */
	public void gun13(TouchEvent e) { // --------------------------------GUN 13
		float x = e.getX(), y = e.getY();
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(448), G.getY(70));

					spBody[13].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[13].setPosition(0f, 0f);
									spBarrel[13].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-90f)),
									new RotationModifier(0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-90f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));
					spBarrel[13].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-90f)), new RotationModifier(
									0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-90f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[29].play();
					try {
						Thread.sleep(70);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[13].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[13].setPosition(delta, 0);
						if (delta < G.getX(-40f)) {
							load = 30;
							spBarrel[13].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[28].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7 with the shortest reload pull, G.getX(-35f), loading 32 rounds; a 90 ms
	 * pause per shot, a kick of G.getX(-80f) and -5 degrees, and sounds 30 and 31.
	 */
	public void gun14(TouchEvent e) { // --------------------------------GUN 14
		float x = e.getX(), y = e.getY();
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(436), G.getY(64));

					spBody[14].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[14].setPosition(0f, 0f);
									spBarrel[14].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));
					spBarrel[14].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-80f)), new RotationModifier(
									0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[31].play();
					try {
						Thread.sleep(90);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[14].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[14].setPosition(delta, 0);
						if (delta < G.getX(-35f)) {
							load = 32;
							spBarrel[14].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[30].play();
							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Tap-fired like gun0 with a slower, heavier kick: 0.2 s out to G.getX(-180f) and -30 degrees,
	 * 0.4 s back. A drag past G.getX(-80f) loads 6 rounds; sounds 32 and 33.
	 */
	public void gun15(TouchEvent e) { // --------------------------------GUN 15
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(442), G.getY(100));

					spBody[15].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[15].setPosition(0f, 0f);
									spBarrel[15].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(new MoveXModifier(
									0.2f, 0f, G.getX(-180f)),
									new RotationModifier(0.2f, 0f, -30f)),
							new ParallelShapeModifier(new MoveXModifier(
									0.4f, G.getX(-180f), 0f),
									new RotationModifier(0.4f, -30f, 0f))));
					spBarrel[15].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveModifier(0.2f,
									0f, G.getX(-180f), 0f, G.getY(10f)),
									new RotationModifier(0.2f, 0f, -30f)),
							new ParallelShapeModifier(new MoveModifier(0.4f,
									G.getX(-180f), 0f, G.getY(10f), 0f),
									new RotationModifier(0.4f, -30f, 0f))));

					spBullet[--load].setVisible(false);
					mSound[33].play();
				} else {
					mSound[1].play();
				}
			} else if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			}

		}
		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0) {
					if (delta < 0) {
						spBarrel[15].addShapeModifier(new MoveXModifier(
								-delta / G.getX(333f), delta, 0f));
					}
				}
				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[15].setPosition(delta, 0);
						if (delta < G.getX(-80f)) {
							load = 6;
							spBarrel[15].addShapeModifier(new MoveXModifier(
									0.3f, delta, 0f));
							mSound[32].play();

							for (int i = 0; i < load; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Automatic like gun7 with the largest magazine: 120 rounds after a drag past G.getX(-70f), an
	 * 80 ms pause per shot, a kick of G.getX(-80f) and -5 degrees, and sounds 34 and 35.
	 */
	public void gun16(TouchEvent e) { // --------------------------------GUN 16
		float x = e.getX(), y = e.getY();
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectBarrel.contains(x, y)) {
				moveBarrel = true;
				xo = x;
			} else if (rectShot.contains(x, y) && load <= 0) {
				mSound[1].play();
			}

		} else if (e.getAction() == TouchEvent.ACTION_MOVE) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(442), G.getY(54));

					spBody[16].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);

									spBody[16].setPosition(0f, 0f);
									spBarrel[16].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(
									new MoveXModifier(0.1f, 0f, G.getX(-80f)),
									new RotationModifier(0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));
					spBarrel[16].addShapeModifier(new SequenceShapeModifier(
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									0f, G.getX(-80f)), new RotationModifier(
									0.1f, 0f, -5f)),
							new ParallelShapeModifier(new MoveXModifier(0.1f,
									G.getX(-80f), 0f), new RotationModifier(
									0.1f, -5f, 0f))));

					// only 50 bullet sprites exist for a 120-round load
					if (--load < spBullet.length)
						spBullet[load].setVisible(false);
					mSound[35].play();
					try {
						Thread.sleep(80);
					} catch (InterruptedException e1) {
						G.log("ERROR: " + e.toString());
					}
				}
			}
		}

		if (moveBarrel) {
			if (e.getAction() == TouchEvent.ACTION_UP) {
				if (load == 0 && delta < 0) {
					spBarrel[16].addShapeModifier(new MoveXModifier(-delta
							/ G.getX(350f), delta, 0f));
				}

				moveBarrel = false;
			} else {
				if (load == 0) {
					delta = x - xo;
					if (delta < 0) {
						spBarrel[16].setPosition(delta, 0);
						if (delta < G.getX(-70f)) {
							// 120 fits in the byte load. All 50 sprites are shown, and the bound
							// check before hiding means shots 1 to 70 (load 119 down to 50) hide
							// nothing; the 71st shot, load 49, hides bullet 49.
							load = 120;
							spBarrel[16].addShapeModifier(new MoveXModifier(
									0.2f, delta, 0f));
							mSound[34].play();
							for (int i = 0; i < spBullet.length; i++)
								spBullet[i].setVisible(true);
						}
					}
				}
			}
		}

	}

	/**
	 * Gun 17 holds one round: a tap on rectShot when empty restores the barrel and loads it, and
	 * the next tap fires and sends the barrel to G.getX(900f) over 3 seconds. Only when that
	 * flight ends does load return to 0 so it can be reloaded; drags are never handled.
	 */
	public void gun17(TouchEvent e) { // --------------------------------GUN 17
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y)) {
				if (load > 0) {
					ppeSmoke.setCenter(G.getX(260), G.getY(82));

					// The body's listener resets only the body; the barrel stays where its flight
					// left it until the next reload moves it back to (0, 0).
					spBody[17].addShapeModifier(new SequenceShapeModifier(
							new IShapeModifierListener() {
								public void onModifierFinished(
										IModifier<IShape> pModifier,
										IShape pItem) {
									ppeSmoke.setCenter(-1000f, 0f);
									spBody[17].setPosition(0f, 0f);
								}
							}, new ParallelShapeModifier(new MoveXModifier(
									0.3f, 0f, G.getX(-200f)),
									new RotationModifier(0.3f, 0f, -45f)),
							new ParallelShapeModifier(new MoveXModifier(
									0.4f, G.getX(-200f), 0f),
									new RotationModifier(0.4f, -45f, 0f))));
					spBarrel[17]
							.addShapeModifier(new SequenceShapeModifier(
									new IShapeModifierListener() {
										public void onModifierFinished(
												IModifier<IShape> pModifier,
												IShape pItem) {
											// Ends the -1 state set below, so taps during the 3 s
											// flight only click empty.
											load = 0;
										}
									}, new MoveXModifier(3.0f, 0f, G
											.getX(900f))));

					// load 1 becomes 0, hiding bullet 0; the assignment to -1 below then marks the
					// gun busy until the barrel's flight ends.
					spBullet[--load].setVisible(false);
					mSound[37].play();
					load = -1;
				} else if (load == 0) {
					mSound[36].play();
					// Brings back the barrel that the previous shot sent away.
					spBarrel[17].setPosition(0f, 0f);
					load = 1;
					for (int i = 0; i < load; i++)
						spBullet[i].setVisible(true);
				} else {
					mSound[1].play();
				}
			}
		}

	}

	/**
	 * Gun 18 has no magazine: a tap on rectShot while load is 0 throws the barrel to
	 * (G.getX(1000f), G.getY(-500f)) spinning 4000 degrees over 1.8 s, then grows the body from
	 * scale 0 to 60 while spinning 4000 degrees over 1.6 s, and finally restores both. load is -1
	 * while the barrel flies, which blocks new taps.
	 */
	public void gun18(TouchEvent e) { // --------------------------------GUN 18
		float x = e.getX(), y = e.getY();

		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			if (rectShot.contains(x, y) && load == 0) {
				spBarrel[18].addShapeModifier(new SequenceShapeModifier(
						new IShapeModifierListener() {
							public void onModifierFinished(
									IModifier<IShape> pModifier, IShape pItem) {

								spBody[18].addShapeModifier(new SequenceShapeModifier(
										new IShapeModifierListener() {
											public void onModifierFinished(
													IModifier<IShape> pModifier,
													IShape pItem) {
												// Undoes the scale and spin so the body looks as
												// before and brings the barrel back to (0, 0).
												spBody[18].setScale(1f);
												spBody[18].setRotation(0f);
												spBarrel[18].setPosition(0f,
														0f);
											}
										}, new ParallelShapeModifier(
												new ScaleModifier(1.6f, 0f,
														60f),
												new RotationModifier(1.6f,
														0f, 4000f))));
								// The body is placed at the origin before its scale animation
								// starts.
								spBody[18].setPosition(0f, 0f);
								// load returns to 0 when the barrel's flight ends, so a tap during
								// the body's 1.6 s animation already starts another throw.
								load = 0;
							}
						}, new ParallelShapeModifier(new MoveModifier(1.8f,
								0f, G.getX(1000f), 0f, G.getY(-500f)),
								new RotationModifier(1.8f, 0f, 4000f))));
				mSound[38].play();
				// Set after the modifier is added; the barrel listener above puts it back to 0.
				load = -1;
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Requests a garbage collection once the activity has been torn down.
		System.gc();
	}

	@Override
	public void onBackPressed() {
		// Back ends the whole process at once through System.exit(0) instead of the usual
		// finishing of the activity.
		System.exit(0);
	}
}
