/*
 * Runs once per client tick, in the END phase, and advances the tail-animation state in PlayerData
 * for each player in the loaded world. Every 200 ticks it prunes map entries for players who have
 * left that world. It retries skin sampling on a 15-tick cycle and, for other players, recomputes
 * field_70122_E on a 10-tick cycle. Per player, it keeps airborneTick and swimTick in the range 0
 * to 16 and eases swimPitch toward the pitch of the player's movement.
 */
package com.alnovik.mermaidtail.client.player;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * This class is where the physics occurs for the tail when rendered.
 */
@SideOnly(Side.CLIENT)
public class TickHandler {
	/**
	 * Counts END-phase ticks seen while a world is loaded; it is static and never reset here.
	 */
	public static long clientTick = 0L;
	private Minecraft minecraft = Minecraft.func_71410_x();

	/**
	 * Updates physics data based on player actions.
	 * @param event The description of the event.
	 */
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			WorldClient world = this.minecraft.field_71441_e;
			if (world == null) {
				return;
			}
			// Tick items for each player in the dimension the client is in
			++clientTick;
			// With a 200-tick period, a player's entry lingers for up to 200 ticks after they
			// leave the world list.
			if(clientTick % 200L == 0L) {
				PlayerData.takeOutTheGarbage(world);
			}
			for (EntityPlayer player : (List<EntityPlayer>) world.field_73010_i) {
				PlayerData data = PlayerData.getPlayerData(player);
				// initTextureInfo returns at once after its init flag is set, so this costs little
				// after the first success.
				if(player.field_70173_aa > 0 && player.field_70173_aa % 15 == 0) {
					data.initTextureInfo((AbstractClientPlayer) player);
				}
				if (player != this.minecraft.field_71439_g) {
					if (player.field_70173_aa % 10 == 0) {
						Block block = world.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u - 1), MathHelper.func_76128_c(player.field_70161_v));
						Material material = block.func_149688_o();
						// The block at the floored position one unit below the player decides
						// this; the three listed materials count as not standing.
						player.field_70122_E = material != Material.field_151579_a && material != Material.field_151586_h && material != Material.field_151587_i;
					}
				}
				// The previous values are saved before this tick's update, so both ticks' values
				// stay readable.
				data.prevSwimTick = data.swimTick;
				data.prevSwimPitch = data.swimPitch;
				if(player.field_70122_E && !player.func_70115_ae()) {
					data.airborneTick = 0;
				} else {
					data.airborneTick = Math.min(16, data.airborneTick + 1);
				}
				if((player.func_70090_H() || data.airborneTick >= 16) && !player.func_70115_ae()) {
					double dX = player.field_70165_t - player.field_70169_q;
					double dY = player.field_70163_u - player.field_70167_r;
					double dZ = player.field_70161_v - player.field_70166_s;
					// The target pitch comes from this tick's displacement: level movement gives
					// 0, and straight-down movement gives +π/2.
					float pitch = (float) Math.atan2(-dY, MathHelper.func_76133_a(dX * dX + dZ * dZ));
					// Moves 10% of the way toward the target each tick, e.g. previous 0 and target
					// 1.0 give 0.1.
					data.swimPitch = data.prevSwimPitch + (pitch - data.prevSwimPitch) * 0.10F;
					data.swimTick = Math.min(16, data.swimTick + 1);
				} else {
					// Decays by 1 while above 12 and by 2 otherwise, e.g. 16→15→14→13→12→10→8→…→0.
					if(data.swimTick > 12) {
						data.swimTick = Math.max(0, data.swimTick - 1);
					} else {
						data.swimTick = Math.max(0, data.swimTick - 2);
					}
				}
			}
		}
	}
}
