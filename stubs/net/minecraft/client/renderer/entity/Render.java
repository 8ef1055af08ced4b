// Stand-in for Minecraft 1.7.10: draws entities of one kind.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render {
	/** Draws the entity. Args: entity, x, y, z, yaw, partial tick */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
