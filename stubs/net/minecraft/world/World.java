// Stand-in for Minecraft 1.7.10: a world of blocks, air wherever none was set, and its players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class World {
	private static final Block AIR = new Block(Material.field_151579_a);

	public List field_73010_i = new ArrayList();

	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(x + "," + y + "," + z);
		return block == null ? AIR : block;
	}

	public void func_147449_b(int x, int y, int z, Block block) {
		blocks.put(x + "," + y + "," + z, block);
	}
}
