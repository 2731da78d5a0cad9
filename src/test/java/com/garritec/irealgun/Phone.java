package com.garritec.irealgun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs Main in Robolectric on a 480x320 landscape mdpi screen, as a phone would, and sends its
 * window what a user does: "down X Y", "move X Y", "up X Y" (screen pixels), "wait SECONDS" and
 * "back".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public abstract class Phone {

	protected Main main;
	private long downTime;
	private int soundsHeard = 0;

	@Before
	public void open() {
		// G is static and lasts across tests in one JVM, so an hdpi test would leak into the next
		// one.
		G.hdpi = false;
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	protected void send(String... lines) {
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			// A move or an up reuses the last down's time, so the whole gesture shares one down
			// time.
			long now = SystemClock.uptimeMillis();
			if (w[0].equals("wait")) {
				// Advances Robolectric's clock so frames posted on the main looper run; "wait
				// 0.35" is 350 ms.
				shadowOf(Looper.getMainLooper()).idleFor(
						Duration.ofMillis((long) (Double.parseDouble(w[1]) * 1000)));
			} else if (w[0].equals("back")) {
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				// Any word other than down or move is read as up.
				int action = w[0].equals("down") ? MotionEvent.ACTION_DOWN
						: w[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
				if (action == MotionEvent.ACTION_DOWN)
					downTime = now;
				MotionEvent e = MotionEvent.obtain(downTime, now, action,
						Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
				main.dispatchTouchEvent(e);
				e.recycle();
			}
			// Runs the work this line posted before the next line is sent.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A down and an up at one point. */
	protected void tap(int x, int y) {
		send("down " + x + " " + y, "up " + x + " " + y);
	}

	/** The sound assets played since the last call. */
	protected List<String> played() {
		List<String> sounds = new ArrayList<String>();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Sound");
		for (ShadowLog.LogItem item : logs.subList(soundsHeard, logs.size()))
			sounds.add(item.msg.substring(item.msg.lastIndexOf('/') + 1));
		// The next call returns only sounds logged after this one.
		soundsHeard = logs.size();
		return sounds;
	}

	@SuppressWarnings("unchecked")
	protected <T> T field(String name) throws Exception {
		Field f = Main.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(main);
	}

	protected void set(String name, Object value) throws Exception {
		Field f = Main.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(main, value);
	}

	protected Sprite sprite(String array, int index) throws Exception {
		return this.<Sprite[]>field(array)[index];
	}

	/** How many bullets the HUD shows. */
	protected int shown() throws Exception {
		int n = 0;
		for (Sprite bullet : this.<Sprite[]>field("spBullet"))
			n += bullet.isVisible() ? 1 : 0;
		return n;
	}
}
