package com.alnovik.mermaidtail;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.relauncher.Side;

import example.Loader;
import example.Start;

import java.io.File;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;

/** The stand-in game over stubs/skins with the mod loaded once, as the example start does. */
public class Host {
	/**
	 * Initialized before the static block below, so the mod loads into this game and finds its
	 * timer.
	 */
	public static final Minecraft game = Start.createGame(new File("stubs/skins"));

	static {
		try {
			Loader.loadMod(MermaidTail.class, Side.CLIENT);
		} catch (Exception e) {
			// A failed load fails Host's initialization and with it every test using Host.
			throw new RuntimeException(e);
		}
	}

	/** A player of the world, standing still at x, y, z. */
	public static AbstractClientPlayer player(String name, double x, double y, double z) {
		return Start.place(new AbstractClientPlayer(game.field_71441_e, new GameProfile(UUID.randomUUID(), name)), x, y, z);
	}
}
