// Stand-in for Minecraft 1.7.10: a player as the client sees it, and the lookup of its skin.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
	public static final ResourceLocation field_110314_b = new ResourceLocation("minecraft", "textures/entity/steve.png");

	public AbstractClientPlayer(World world, GameProfile profile) {
		super(world, profile);
	}

	/**
	 * The skin texture registered at the location; where none is, one is made from the skin
	 * server's file for the name and registered there. Another kind of texture there throws
	 * ClassCastException.
	 */
	public static ThreadDownloadImageData func_110304_a(ResourceLocation location, String name) {
		Minecraft minecraft = Minecraft.func_71410_x();
		TextureManager textureManager = minecraft.field_71446_o;
		Object texture = textureManager.func_110581_b(location);
		if (texture == null) {
			// A local file replaces the game's download, which falls back to the default skin.
			texture = new ThreadDownloadImageData(minecraft.func_152342_ad().skinFile(name));
			textureManager.func_110579_a(location, texture);
		}
		return (ThreadDownloadImageData) texture;
	}

	public static ResourceLocation func_110311_f(String name) {
		return new ResourceLocation("minecraft", "skins/" + name);
	}
}
