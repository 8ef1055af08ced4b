package com.alnovik.mermaidtail;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import example.Start;

import java.io.File;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;

/** The stand-in game over stubs/skins with the mod loaded once, as the example start does. */
public class Host {
	public static final Minecraft game = Start.createGame(new File("stubs/skins"));

	static {
		try {
			Start.loadMod(MermaidTail.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A player of the world, standing still at x, y, z. */
	public static AbstractClientPlayer player(String name, double x, double y, double z) {
		AbstractClientPlayer player = new AbstractClientPlayer(game.field_71441_e, new GameProfile(UUID.randomUUID(), name));
		player.field_70165_t = player.field_70169_q = x;
		player.field_70163_u = player.field_70167_r = y;
		player.field_70161_v = player.field_70166_s = z;
		game.field_71441_e.field_73010_i.add(player);
		return player;
	}

	public static void tick(TickEvent.Phase phase) {
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
	}

	public static void draw(AbstractClientPlayer player) {
		RenderManager.field_78727_a.func_78713_a(player).func_76986_a(player, 0, 0, 0, 0, 0);
	}
}
