// Stand-in for the old 2D engine, not the engine itself: how a texture is filtered.
package org.anddev.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR_PREMULTIPLYALPHA
}
