// Stand-in for the Minecraft 1.7.10 client: the running game, its world, local player, timer,
// texture manager and skin manager. The start creates it and fills in the world and player.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.util.Timer;

public class Minecraft {
	private static Minecraft theMinecraft;

	public WorldClient field_71441_e;

	public EntityClientPlayerMP field_71439_g;

	public TextureManager field_71446_o = new TextureManager();

	private Timer field_71428_T = new Timer();

	private SkinManager field_152350_aA;

	/** @param skinsFolder the skin server's replacement: a folder of {@code <player name>.png} files */
	public Minecraft(File skinsFolder) {
		field_152350_aA = new SkinManager(field_71446_o, skinsFolder);
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public SkinManager func_152342_ad() {
		return field_152350_aA;
	}
}
