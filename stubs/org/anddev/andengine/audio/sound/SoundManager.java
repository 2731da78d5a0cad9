// Stand-in for the old 2D engine, not the engine itself: the engine's sound manager, which this stand-in needs only as a type.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
