/*
 * Drives Main through Phone's scripted touches, waits and back key, then reads its private state
 * by reflection: the current scene, sprite positions and rotations, the gun index, the load and
 * how many HUD bullets are visible. Sounds are checked through played(), which returns only the
 * assets logged since the previous call, so each assertPlayed consumes what came before it and an
 * empty assertPlayed() proves silence. Each test gets a fresh Main from Phone on a 480x320 mdpi
 * screen unless a @Config changes the density.
 */
package com.garritec.irealgun;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class MainTest extends Phone {

	/**
	 * Gun 0's body rests at x 0 while guns 1 to 18 wait off screen at x 480, all 39 sounds must
	 * have loaded, and 512 is the mdpi texture size, compared with 1024 in the hdpi test.
	 */
	@Test
	public void startOpensTheGameSceneWithEveryGunAndSound() throws Exception {
		assertSame(field("sceneGame"), this.<Engine>field("mEngine").getScene());
		assertEquals(0f, sprite("spBody", 0).getX(), 0f);
		for (int i = 1; i < 19; i++) {
			assertEquals(480f, sprite("spBody", i).getX(), 0f);
			assertEquals(480f, sprite("spBarrel", i).getX(), 0f);
		}
		assertTrue(this.<HUD>field("mHUD").isVisible());
		assertEquals(0, shown());
		Sound[] sounds = field("mSound");
		for (int i = 0; i < 39; i++)
			assertNotNull("sound " + i, sounds[i]);
		assertEquals(512, (int) field("sizeLarge"));
	}

	/**
	 * 480x320 dp at 240 dpi is 720x480 pixels, so scaleX is 720 / 480 = 1.5.
	 */
	@Test
	@Config(qualifiers = "w480dp-h320dp-land-hdpi")
	public void at240DpiTheHdpiSetLoads() throws Exception {
		// G.hdpi is static; Phone resets it before every test so this value cannot leak into the
		// others.
		assertTrue(G.hdpi);
		assertEquals(1024, (int) field("sizeLarge"));
		assertEquals(1.5f, G.scaleX, 0f);
	}

	/**
	 * Even at the higher xhdpi density hdpi stays false, so the choice matches one density rather
	 * than a threshold.
	 */
	@Test
	@Config(qualifiers = "w480dp-h320dp-land-xhdpi")
	public void atAnyOtherDensityTheMdpiSetLoads() throws Exception {
		assertFalse(G.hdpi);
		assertEquals(512, (int) field("sizeLarge"));
	}

	/**
	 * Taps the right arrow gun times, waiting 1 s for each slide, which the arrow test shows ends
	 * by 0.75 s; the final played() discards the change sounds so later checks see only the gun's
	 * own.
	 */
	private void toGun(int gun) {
		for (int i = 0; i < gun; i++) {
			tap(455, 295);
			send("wait 1");
		}
		played();
	}

	/**
	 * A single move from fromX to toX, so the gun sees one jump rather than a gradual slide.
	 */
	private void drag(int fromX, int toX, int y) {
		send("down " + fromX + " " + y, "move " + toX + " " + y, "up " + toX + " " + y);
	}

	private void assertPlayed(String... sounds) {
		assertEquals(Arrays.asList(sounds), played());
	}

	@Test
	public void arrowsSlideTheNextGunInAndBackEmpty() throws Exception {
		// Cocking gun 0 first shows that a swap empties it: the HUD drops to zero at once and,
		// back on gun 0, a shot only clicks.
		drag(300, 150, 80);
		tap(455, 295);
		assertPlayed("gun1_cock_left.ogg", "change.ogg");
		assertEquals(0, shown());
		// At 0.35 s both guns are mid-animation: the new body lies between 0 and 480 and the old
		// barrel is turned.
		send("wait 0.35");
		assertTrue(sprite("spBody", 1).getX() > 0f && sprite("spBody", 1).getX() < 480f);
		assertNotEquals(0f, sprite("spBarrel", 0).getRotation(), 0f);
		// By 0.75 s in total the new gun rests at 0 and the old body has left to -480.
		send("wait 0.4");
		assertEquals(1, (int) field("gun"));
		assertEquals(0f, sprite("spBody", 1).getX(), 0f);
		assertEquals(0f, sprite("spBarrel", 1).getX(), 0f);
		assertEquals(-480f, sprite("spBody", 0).getX(), 0f);
		tap(25, 295);
		send("wait 1");
		assertPlayed("change.ogg");
		assertEquals(0, (int) field("gun"));
		assertEquals(0f, sprite("spBody", 0).getX(), 0f);
		// Gun 1's barrel returns to 480 with its body instead of staying on screen.
		assertEquals(480f, sprite("spBarrel", 1).getX(), 0f);
		tap(220, 160);
		assertPlayed("gun_empty.ogg");
	}

	@Test
	public void arrowsStopAtBothEndsIgnoreAPressDuringASwapAndDimWhilePressed() throws Exception {
		// On gun 0 the left arrow does nothing, not even the change sound.
		tap(25, 295);
		send("wait 1");
		assertPlayed();
		// The second tap lands during the first slide, so only one change sound plays and the gun
		// advances by one.
		tap(455, 295);
		tap(455, 295);
		send("wait 1");
		assertPlayed("change.ogg");
		assertEquals(1, (int) field("gun"));
		toGun(17);
		assertEquals(18, (int) field("gun"));
		// Past the last index, 18, the right arrow is silent and gun 18 stays in place.
		tap(455, 295);
		send("wait 1");
		assertPlayed();
		assertEquals(0f, sprite("spBody", 18).getX(), 0f);
		// Holding the arrow halves its alpha; releasing restores it.
		send("down 455 295");
		assertEquals(0.5f, this.<Sprite>field("spRight").getAlpha(), 0f);
		send("up 455 295");
		assertEquals(1f, this.<Sprite>field("spRight").getAlpha(), 0f);
	}

	@Test
	public void infoHidesTheHudAndStillsTheGunUntilDone() throws Exception {
		Engine engine = field("mEngine");
		HUD hud = field("mHUD");
		// The info button swaps in the info scene and hides the HUD.
		tap(465, 15);
		assertSame(field("sceneInfo"), engine.getScene());
		assertFalse(hud.isVisible());
		// With the HUD hidden and the info scene current, a cock, a shot and an arrow tap all stay
		// silent and gun 0 stays selected.
		drag(300, 150, 80);
		tap(220, 160);
		tap(455, 295);
		send("wait 1");
		assertPlayed();
		assertEquals(0, (int) field("gun"));
		tap(432, 37);
		assertSame(field("sceneGame"), engine.getScene());
		assertTrue(hud.isVisible());
	}

	@Test
	public void slideGunCocksFiresWithRecoilAndSmokeThenClicksEmpty() throws Exception {
		// A 150-pixel leftward drag on the slide cocks it and fills 10 bullets.
		drag(300, 150, 80);
		assertPlayed("gun1_cock_left.ogg");
		assertEquals(10, shown());
		PointParticleEmitter smoke = field("ppeSmoke");
		tap(220, 160);
		assertPlayed("gun1_shot.ogg");
		assertEquals(9, shown());
		assertFalse(sprite("spBullet", 9).isVisible());
		// The smoke emitter jumps to the muzzle on a shot and is parked at -1000, off screen, once
		// the recoil ends.
		assertEquals(410f, smoke.getCenterX(), 0f);
		assertEquals(42f, smoke.getCenterY(), 0f);
		// Recoil pushes the body left within 0.05 s; by 0.55 s it is back at 0 with the barrel
		// straight.
		send("wait 0.05");
		assertTrue(sprite("spBody", 0).getX() < 0f);
		send("wait 0.5");
		assertEquals(-1000f, smoke.getCenterX(), 0f);
		assertEquals(0f, sprite("spBody", 0).getX(), 0f);
		assertEquals(0f, sprite("spBarrel", 0).getRotation(), 0f);
		// Nine more shots use up the ten rounds, so the eleventh clicks empty.
		for (int i = 0; i < 9; i++)
			tap(220, 160);
		assertEquals(Collections.nCopies(9, "gun1_shot.ogg"), played());
		tap(220, 160);
		assertPlayed("gun_empty.ogg");
	}

	@Test
	public void shortDragSpringsBackUnloaded() throws Exception {
		// The barrel follows the finger exactly (300 to 250 gives -50), but a release this short
		// of a full cock springs it back with no bullets and no sound.
		send("down 300 80", "move 250 80");
		assertEquals(-50f, sprite("spBarrel", 0).getX(), 0f);
		send("up 250 80", "wait 0.5");
		assertEquals(0f, sprite("spBarrel", 0).getX(), 0f);
		assertEquals(0, shown());
		assertPlayed();
	}

	@Test
	public void breakOpenGunLoadsSixThenArmsByTurningTheBarrel() throws Exception {
		toGun(1);
		// Tapping opens the gun and loads six, yet the next tap only clicks: it must first be
		// armed.
		tap(196, 168);
		assertPlayed("gun2_cock_left.ogg");
		assertEquals(6, shown());
		tap(196, 168);
		assertPlayed("gun_empty.ogg");
		// A 40-pixel drag turns the barrel to -30 degrees, which arms it for one shot.
		drag(140, 100, 80);
		assertPlayed("gun2_cock_left.ogg");
		assertEquals(-30f, sprite("spBarrel", 1).getRotation(), 0f);
		tap(196, 168);
		assertPlayed("gun2_shot.ogg");
		assertEquals(5, shown());
		// Each shot disarms it, so it clicks until the same drag re-arms it, while the loaded
		// rounds stay (5, then 4).
		tap(196, 168);
		assertPlayed("gun_empty.ogg");
		drag(140, 100, 80);
		tap(196, 168);
		assertPlayed("gun2_cock_left.ogg", "gun2_shot.ogg");
		assertEquals(4, shown());
	}

	@Test
	public void gun4ArmsOnlyPast40DegreesWithItsOwnSounds() throws Exception {
		toGun(4);
		tap(173, 179);
		assertPlayed("gun5-cock-left.mp3");
		// A 35-pixel turn falls short and springs back to 0; the 45-pixel turn below stops at -40
		// and arms.
		drag(150, 115, 110);
		send("wait 0.5");
		assertEquals(0f, sprite("spBarrel", 4).getRotation(), 0f);
		tap(173, 179);
		assertPlayed("gun_empty.ogg");
		drag(150, 105, 110);
		assertEquals(-40f, sprite("spBarrel", 4).getRotation(), 0f);
		tap(173, 179);
		assertPlayed("gun5-cock-left.mp3", "gun5-shot.mp3");
	}

	@Test
	public void automaticGunFiresARoundForEachMoveOverTheShotArea() throws Exception {
		toGun(7);
		drag(260, 180, 50);
		assertPlayed("gun8-cock-left.mp3");
		assertEquals(50, shown());
		// Two moves over the shot area give two shots, taking 50 down to 48.
		send("down 243 162", "move 244 162", "move 245 163", "up 245 163");
		assertPlayed("gun8-shot.mp3", "gun8-shot.mp3");
		assertEquals(48, shown());
	}

	@Test
	public void gun16Holds120RoundsOverThe50Bullets() throws Exception {
		toGun(16);
		drag(140, 60, 90);
		// load is a byte holding 120 rounds while the HUD shows at most 50, so the first shot
		// leaves the HUD full.
		assertEquals(120, (byte) field("load"));
		assertEquals(50, shown());
		send("down 91 148", "move 92 148");
		assertEquals(119, (byte) field("load"));
		assertEquals(50, shown());
		set("load", (byte) 50);
		send("move 93 148", "up 93 148");
		assertEquals(49, shown());
		assertFalse(sprite("spBullet", 49).isVisible());
	}

	@Test
	public void gun17ReloadsByTapAndClicksWhileItsBarrelIsAway() throws Exception {
		toGun(17);
		// The first tap loads one round with the cock sound; the second fires it.
		tap(192, 139);
		assertEquals(1, shown());
		tap(192, 139);
		assertEquals(0, shown());
		// 1.5 s after the shot the barrel is still away at positive x, and a tap then only clicks
		// empty.
		send("wait 1.5");
		assertTrue(sprite("spBarrel", 17).getX() > 0f);
		tap(192, 139);
		assertPlayed("gun18-cock-left.mp3", "gun18-shot.mp3", "gun_empty.ogg");
		// By 3.1 s the barrel is home and a tap reloads one round.
		send("wait 1.6");
		tap(192, 139);
		assertPlayed("gun18-cock-left.mp3");
		assertEquals(0f, sprite("spBarrel", 17).getX(), 0f);
		assertEquals(1, shown());
	}

	@Test
	public void gun18FliesItsBarrelThenSpinsItsBody() throws Exception {
		toGun(18);
		// Of the two taps only one plays a sound, the shot.
		tap(263, 119);
		tap(263, 119);
		assertPlayed("gun19-shot.ogg");
		send("wait 1");
		assertTrue(sprite("spBarrel", 18).getX() > 0f);
		send("wait 1");
		assertNotEquals(0f, sprite("spBody", 18).getRotation(), 0f);
		// A tap while the body spins still fires.
		tap(263, 119);
		assertPlayed("gun19-shot.ogg");
		// Four more seconds restore rotation 0, scale 1 and the barrel at 0.
		send("wait 4");
		assertEquals(0f, sprite("spBody", 18).getRotation(), 0f);
		assertEquals(1f, sprite("spBody", 18).getScale(), 0f);
		assertEquals(0f, sprite("spBarrel", 18).getX(), 0f);
	}

	@Test
	@SuppressWarnings("removal")
	public void backEndsTheProcess() {
		// Allows every permission but exit, so System.exit throws with its status instead of
		// ending the test JVM; the finally removes it for later tests.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			send("back");
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
