// Stand-in for the old 2D engine, not the engine itself: a one-layer scene drawn over the current scene.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {

	public HUD() {
		super(1);
	}
}
