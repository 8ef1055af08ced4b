// Stand-in for Minecraft 1.7.10: the player-shaped model; only its body part is made here.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78115_e;

	/** Item held in the left / right hand: 0 none, 1 an item. */
	public int field_78119_l;

	public int field_78120_m;

	public boolean field_78117_n;

	public boolean field_78118_o;

	public ModelBiped() {
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
	}
}
