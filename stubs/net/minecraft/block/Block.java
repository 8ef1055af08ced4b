// Stand-in for Minecraft 1.7.10: a block of one material.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block {
	private final Material blockMaterial;

	public Block(Material material) {
		blockMaterial = material;
	}

	public Material func_149688_o() {
		return blockMaterial;
	}
}
