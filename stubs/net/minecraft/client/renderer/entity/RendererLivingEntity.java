// Stand-in for Minecraft 1.7.10: draws a living entity through its model, with the limb swing
// taken from how far it moved since the last tick.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		double dX = entity.field_70165_t - entity.field_70169_q;
		double dZ = entity.field_70161_v - entity.field_70166_s;
		float limbSwingAmount = Math.min(1.0F, MathHelper.func_76133_a(dX * dX + dZ * dZ) * 4.0F);
		float ageInTicks = entity.field_70173_aa + partialTicks;
		field_77045_g.field_78093_q = entity.func_70115_ae();
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Head yaw and pitch are always 0 here; Minecraft passes the entity's.
		field_77045_g.func_78088_a(entity, ageInTicks * limbSwingAmount, limbSwingAmount, ageInTicks, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
