// Stand-in for Minecraft 1.7.10: a player and its profile.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	private final GameProfile field_146106_i;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		field_146106_i = profile;
	}

	public GameProfile func_146103_bH() {
		return field_146106_i;
	}

	/**
	 * Returns the profile name as it is; the game formats it with the player's team.
	 */
	public String getDisplayName() {
		return field_146106_i.getName();
	}
}
