package com.garritec.irealgun;

import static org.junit.Assert.*;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class MainTest extends Phone {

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

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-hdpi")
	public void at240DpiTheHdpiSetLoads() throws Exception {
		assertTrue(G.hdpi);
		assertEquals(1024, (int) field("sizeLarge"));
		assertEquals(1.5f, G.scaleX, 0f);
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-xhdpi")
	public void atAnyOtherDensityTheMdpiSetLoads() throws Exception {
		assertFalse(G.hdpi);
		assertEquals(512, (int) field("sizeLarge"));
	}
}
