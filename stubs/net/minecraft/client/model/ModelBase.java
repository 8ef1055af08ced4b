// Stand-in for Minecraft 1.7.10: the base of entity models.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	/** Swing progress, 0..1. */
	public float field_78095_p;

	public boolean field_78093_q;

	public int field_78090_t = 64;

	public int field_78089_u = 32;

	/** Draws the model. Args: entity, limb swing, limb swing amount, age in ticks, head yaw, head pitch, scale */
	public void func_78088_a(Entity entity, float swing, float speed, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}
}
