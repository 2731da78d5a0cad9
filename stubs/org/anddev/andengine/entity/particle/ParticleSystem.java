// Stand-in for the old 2D engine, not the engine itself: keeps what it is given; no particle is drawn.
package org.anddev.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Never spawns particles: onUpdate is not overridden, while AndEngine's particle system emits
 * between the two rates on each update, up to the maximum count.
 */
public class ParticleSystem extends Entity {

	private final PointParticleEmitter mEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final TextureRegion mTextureRegion;
	private final List<Object> mParticleModifiers = new ArrayList<Object>();
	private final List<VelocityInitializer> mInitializers = new ArrayList<VelocityInitializer>();
	private int mSourceBlend, mDestinationBlend;

	public ParticleSystem(PointParticleEmitter pEmitter, float pRateMinimum,
			float pRateMaximum, int pParticlesMaximum, TextureRegion pTextureRegion) {
		mEmitter = pEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public void setBlendFunction(int pSourceBlend, int pDestinationBlend) {
		mSourceBlend = pSourceBlend;
		mDestinationBlend = pDestinationBlend;
	}

	public void addParticleInitializer(VelocityInitializer pInitializer) {
		mInitializers.add(pInitializer);
	}

	public void addParticleModifier(Object pModifier) {
		mParticleModifiers.add(pModifier);
	}
}
