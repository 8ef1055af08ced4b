// Stand-in for Minecraft 1.7.10: an entity's position, previous position, age, ground contact,
// riding, sneaking and water check.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;

	public double field_70165_t;

	public double field_70163_u;

	public double field_70161_v;

	public double field_70169_q;

	public double field_70167_r;

	public double field_70166_s;

	public int field_70173_aa;

	public boolean field_70122_E;

	/** The entity ridden, or null. */
	public Entity field_70154_o;

	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
	}

	/** One game tick: the previous position catches up and the entity ages. */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		++field_70173_aa;
	}

	public boolean func_70115_ae() {
		return field_70154_o != null;
	}

	/** In water when the block at the entity's feet is water. */
	public boolean func_70090_H() {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == Material.field_151586_h;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}
}
