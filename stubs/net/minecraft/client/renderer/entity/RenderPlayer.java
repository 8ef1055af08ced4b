// Stand-in for Minecraft 1.7.10: draws players through a player-shaped model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class RenderPlayer extends RendererLivingEntity {
	public ModelBiped field_77109_a;

	public RenderPlayer() {
		super(new ModelBiped(), 0.5F);
		field_77109_a = (ModelBiped) field_77045_g;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Sets only the sneak flag; the game also sets the held-item and bow flags here.
		field_77109_a.field_78117_n = entity.func_70093_af();
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
