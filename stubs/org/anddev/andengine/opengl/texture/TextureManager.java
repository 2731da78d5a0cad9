// Stand-in for the old 2D engine, not the engine itself: keeps the textures it is given to load.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextureManager {

	private final List<Texture> mTextures = new ArrayList<Texture>();

	/**
	 * Keeps duplicates, unlike AndEngine, which skips them.
	 */
	public void loadTexture(Texture pTexture) {
		mTextures.add(pTexture);
	}

	public void loadTextures(Texture... pTextures) {
		Collections.addAll(mTextures, pTextures);
	}
}
