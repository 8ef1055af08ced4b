/*
 * Checks how PlayerData reads a tail style and tint from a skin: reads timed by the player's age
 * on END ticks, the blended tint when the skin has no marker, and the defaults and a cap of ten
 * failed reads when there is no image. It also checks that each player has one entry, which is
 * dropped at a later prune once the player has left the world.
 */
package com.alnovik.mermaidtail.client.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.alnovik.mermaidtail.Host;
import com.alnovik.mermaidtail.client.player.PlayerData.TextureInfo.TailStyle;

import cpw.mods.fml.common.gameevent.TickEvent;

import example.Start;

import java.io.File;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class PlayerDataTest {
	/**
	 * Channels are floats from 0 to 1, so they are scaled by 255 and rounded to compare as bytes.
	 */
	private static void assertTint(PlayerData.TextureInfo info, TailStyle style, int red, int green, int blue) {
		assertEquals(style, info.style);
		assertEquals(red, Math.round(info.colorR * 255));
		assertEquals(green, Math.round(info.colorG * 255));
		assertEquals(blue, Math.round(info.colorB * 255));
	}

	/** Puts the skin file's image where the game keeps the texture at the location. */
	private static void register(ResourceLocation location, String file) {
		// A texture already registered at the location is used as it is, instead of one made from
		// the skins folder.
		Host.game.field_71446_o.func_110579_a(location, new ThreadDownloadImageData(new File(file)));
	}

	@Test
	public void aMarkedSkinIsReadOnPositiveMultiplesOfFifteenTicks() {
		AbstractClientPlayer player = Host.player("Coral", 0.5, 1, 0.5);
		PlayerData.TextureInfo info = PlayerData.getPlayerData(player).textureInfo;
		int[] ages = { 0, 14 };
		// Ages 0 and 14 are not positive multiples of 15, so the defaults stay; only age 15
		// triggers the read.
		for (int age : ages) {
			player.field_70173_aa = age;
			Start.tick(TickEvent.Phase.END);
			assertTint(info, TailStyle.PLAIN, 86, 71, 198);
		}
		player.field_70173_aa = 15;
		Start.tick(TickEvent.Phase.END);
		assertTint(info, TailStyle.FISH, 0x33, 0x99, 0xCC);
		// After a success, a changed skin is not read again.
		register(new ResourceLocation("minecraft", "skins/Coral.png"), "stubs/skins/Finn.png");
		PlayerData.getPlayerData(player).initTextureInfo(player);
		assertTint(info, TailStyle.FISH, 0x33, 0x99, 0xCC);
	}

	@Test
	public void noMarkerBlendsEightPixelsIntoAPlainTail() {
		AbstractClientPlayer player = Host.player("Steve", 0.5, 1, 0.5);
		PlayerData data = PlayerData.getPlayerData(player);
		data.initTextureInfo(player);
		// Pixels 2004..2011 alternate (200,100,0) and (0,0,100): the average (100,50,50) scaled
		// by the mean peak 150 over its own peak 100.
		assertTint(data.textureInfo, TailStyle.PLAIN, 150, 75, 75);
	}

	@Test
	public void noImageKeepsTheDefaultsAndReadingStopsAfterTenFailures() {
		AbstractClientPlayer player = Host.player("Nobody", 0.5, 1, 0.5);
		PlayerData data = PlayerData.getPlayerData(player);
		for (int i = 0; i < 10; i++) {
			data.textureInfo.style = TailStyle.SHARK;
			// The style is set to SHARK before each try, so the check proves that a failed read
			// puts back the PLAIN defaults.
			data.initTextureInfo(player);
			assertTint(data.textureInfo, TailStyle.PLAIN, 86, 71, 198);
		}
		// After ten failures, even an image at the default skin location is not read; the location
		// is re-registered with a file that does not exist, so later tests find no image there.
		register(AbstractClientPlayer.field_110314_b, "stubs/skins/Finn.png");
		data.initTextureInfo(player);
		register(AbstractClientPlayer.field_110314_b, "none");
		assertEquals(TailStyle.PLAIN, data.textureInfo.style);
	}

	@Test
	public void eachPlayerHasOneEntryDroppedOnceItLeftTheWorld() {
		AbstractClientPlayer player = Host.player("Leaver", 0.5, 1, 0.5);
		AbstractClientPlayer stayer = Host.player("Stayer", 0.5, 1, 0.5);
		PlayerData data = PlayerData.getPlayerData(player);
		PlayerData stayerData = PlayerData.getPlayerData(stayer);
		assertSame(data, PlayerData.getPlayerData(player));
		assertNotSame(data, stayerData);
		Host.game.field_71441_e.field_73010_i.remove(player);
		// A do-while runs at least one tick even when the counter already sits on a multiple of
		// 200, which is the tick on which entries are pruned.
		do {
			Start.tick(TickEvent.Phase.END);
		} while (TickHandler.clientTick % 200 != 0);
		assertNotSame(data, PlayerData.getPlayerData(player));
		assertSame(stayerData, PlayerData.getPlayerData(stayer));
	}
}
