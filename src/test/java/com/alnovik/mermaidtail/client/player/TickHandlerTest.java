/*
 * Drives the tail physics with END client ticks and moves the player between them. It checks that
 * swim tick and pitch rise in the water column and fall on the floor, that an airborne count
 * starts the swim pose and riding stops it, that other players' ground flag is taken every ten
 * ticks from the block below, and that a START tick or a missing world has no effect.
 */
package com.alnovik.mermaidtail.client.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnovik.mermaidtail.Host;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.gameevent.TickEvent;

import example.Start;

import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;

import org.junit.Test;

public class TickHandlerTest {
	/** One END tick in which the player moves by dY. */
	private static void tick(AbstractClientPlayer player, double dY) {
		// Update, then move, then post, so each posted tick follows a fresh move of dY.
		player.func_70071_h_();
		player.field_70163_u += dY;
		Start.tick(TickEvent.Phase.END);
	}

	@Test
	public void swimmingRaisesSwimTickAndEasesPitchLeavingWaterLowersIt() {
		AbstractClientPlayer player = Host.player("Swimmer", 4.5, 25, 4.5);
		PlayerData data = PlayerData.getPlayerData(player);
		float down = (float) Math.PI / 2;
		// The pitch eases a tenth of the way to straight down on each tick: 0.1 of π/2 after one
		// tick, then 0.1 + 0.9 × 0.1 = 0.19.
		tick(player, -0.1);
		assertEquals(down * 0.1F, data.swimPitch, 1e-5);
		tick(player, -0.1);
		assertEquals(down * 0.19F, data.swimPitch, 1e-5);
		for (int i = 0; i < 20; i++) {
			tick(player, -0.1);
		}
		// After 22 ticks in the water, the count is held at 16.
		assertEquals(16, data.swimTick);
		player.field_70163_u = 1;
		player.field_70165_t = 0.5;
		player.field_70122_E = true;
		// On the floor the count falls by one for four ticks, then by two, and stops at 0.
		int[] expected = { 15, 14, 13, 12, 10, 8, 6, 4, 2, 0, 0 };
		for (int swimTick : expected) {
			tick(player, 0);
			assertEquals(swimTick, data.swimTick);
		}
	}

	@Test
	public void sixteenAirborneTicksInARowStartTheSwimPoseAndRidingStopsIt() {
		AbstractClientPlayer player = Host.player("Faller", -4.5, 60, -4.5);
		PlayerData data = PlayerData.getPlayerData(player);
		for (int i = 0; i < 15; i++) {
			tick(player, 0);
		}
		// One grounded tick restarts the airborne count, so 15 more ticks still leave 0 and only
		// the 16th gives 1.
		player.field_70122_E = true;
		tick(player, 0);
		player.field_70122_E = false;
		for (int i = 0; i < 15; i++) {
			tick(player, 0);
		}
		assertEquals(0, data.swimTick);
		tick(player, 0);
		assertEquals(1, data.swimTick);
		player.field_70154_o = new Entity(Host.game.field_71441_e);
		tick(player, 0);
		assertEquals(0, data.swimTick);
	}

	@Test
	public void otherPlayersGroundComesFromTheBlockBelowEveryTenTicks() {
		WorldClient world = Host.game.field_71441_e;
		// The lava block lies just below the third case at (-5.5, 1, 6.5), and it counts as not
		// solid.
		world.func_147449_b(-6, 0, 6, new Block(Material.field_151587_i));
		// x, y, z, and whether the block below is solid: rock, water, lava, air
		double[][] cases = { { 0.5, 1, 0.5, 1 }, { 4.5, 20, 4.5, 0 }, { -5.5, 1, 6.5, 0 }, { 20.5, 1, 20.5, 0 } };
		for (double[] groundCase : cases) {
			AbstractClientPlayer player = Host.player("Ground", groundCase[0], groundCase[1], groundCase[2]);
			boolean ground = groundCase[3] == 1;
			// The flag starts opposite to the expected value and may only change on the tick at
			// which the age reaches 10.
			player.field_70122_E = !ground;
			player.field_70173_aa = 0;
			for (int age = 1; age <= 10; age++) {
				tick(player, 0);
				assertEquals(age == 10 ? ground : !ground, player.field_70122_E);
			}
		}
		EntityClientPlayerMP local = new EntityClientPlayerMP(world, new GameProfile(UUID.randomUUID(), "Local"));
		world.field_73010_i.add(local);
		Host.game.field_71439_g = local;
		local.field_70122_E = true;
		// The local player is left alone: from age 9 this is the tenth tick, yet its flag stays
		// true.
		local.field_70173_aa = 9;
		tick(local, 0);
		assertTrue(local.field_70122_E);
	}

	@Test
	public void startPhaseAndNoWorldChangeNothing() {
		AbstractClientPlayer player = Host.player("Idle", 4.5, 25, 4.5);
		long ticks = TickHandler.clientTick;
		Start.tick(TickEvent.Phase.START);
		WorldClient world = Host.game.field_71441_e;
		Host.game.field_71441_e = null;
		Start.tick(TickEvent.Phase.END);
		// The world is restored so that later tests still have it.
		Host.game.field_71441_e = world;
		assertEquals(ticks, TickHandler.clientTick);
		assertEquals(0, PlayerData.getPlayerData(player).swimTick);
	}
}
