// The example start, outside the mod: it does the game's part in the stand-in client of stubs/.
// It makes the game over a folder of skins, loads the mod as FML does, adds one player per skin
// (one swims down through water, one walks on the floor, one falls through the air), runs 40
// client ticks and draws every player through the renderer registered for it.
package example;

import com.alnovik.mermaidtail.MermaidTail;
import com.alnovik.mermaidtail.client.player.PlayerData;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;

import org.lwjgl.opengl.GL11;

public class Start {
	public static void main(String[] args) throws Exception {
		File skins = new File(args.length > 0 ? args[0] : "stubs/skins");
		Minecraft game = createGame(skins);
		Loader.loadMod(MermaidTail.class, Side.CLIENT);
		String[] files = skins.list();
		Arrays.sort(files);
		List<AbstractClientPlayer> players = new ArrayList<AbstractClientPlayer>();
		// 0: swims down the water column, 1: walks on the floor, 2: falls through the air.
		double[][] starts = { { 4.5, 28, 4.5 }, { 0.5, 1, 0.5 }, { -4.5, 60, -4.5 } };
		for (String file : files) {
			if (!file.endsWith(".png")) {
				continue;
			}
			GameProfile profile = new GameProfile(UUID.randomUUID(), file.substring(0, file.length() - 4));
			AbstractClientPlayer player = players.isEmpty() ? (game.field_71439_g = new EntityClientPlayerMP(game.field_71441_e, profile)) : new AbstractClientPlayer(game.field_71441_e, profile);
			double[] start = starts[players.size() % 3];
			place(player, start[0], start[1], start[2]).field_70122_E = players.size() % 3 == 1;
			players.add(player);
		}
		for (int tick = 0; tick < 40; tick++) {
			for (int i = 0; i < players.size(); i++) {
				AbstractClientPlayer player = players.get(i);
				player.func_70071_h_();
				if (i % 3 == 0) {
					player.field_70163_u -= 0.1;
				} else if (i % 3 == 1) {
					player.field_70165_t += 0.2;
				} else {
					player.field_70163_u -= 0.5;
				}
			}
			tick(TickEvent.Phase.START);
			tick(TickEvent.Phase.END);
		}
		for (AbstractClientPlayer player : players) {
			// The body's first draw only compiles it.
			draw(player);
			GL11.calls.clear();
			draw(player);
			List<Object> tint = null;
			for (List<Object> call : GL11.calls) {
				if (call.get(0).equals("glColor3f")) {
					tint = call.subList(1, 4);
				}
			}
			PlayerData data = PlayerData.getPlayerData(player);
			PlayerData.TextureInfo info = data.textureInfo;
			System.out.printf("%s: style %s, tint %d,%d,%d, swimTick %d, swimPitch %.3f, onGround %b, bound %s, glColor3f %s%n", player.getDisplayName(), info.style, Math.round(info.colorR * 255), Math.round(info.colorG * 255), Math.round(info.colorB * 255), data.swimTick, data.swimPitch, player.field_70122_E, game.field_71446_o.bound, tint);
		}
	}

	/** Puts the player into the game's world, standing still at x, y, z. */
	public static AbstractClientPlayer place(AbstractClientPlayer player, double x, double y, double z) {
		player.field_70165_t = player.field_70169_q = x;
		player.field_70163_u = player.field_70167_r = y;
		player.field_70161_v = player.field_70166_s = z;
		// Added straight to the player list, where the game spawns players through the world.
		Minecraft.func_71410_x().field_71441_e.field_73010_i.add(player);
		return player;
	}

	/** Posts a client tick of the phase on FML's bus. */
	public static void tick(TickEvent.Phase phase) {
		// Only posts the event; the game's runTick also updates the world and players between
		// START and END, which callers do here.
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
	}

	/** Draws the player through the renderer registered for its class. */
	public static void draw(AbstractClientPlayer player) {
		RenderManager.field_78727_a.func_78713_a(player).func_76986_a(player, 0, 0, 0, 0, 0);
	}

	/** The game over the skins folder, with a world of a rock floor and a column of water. */
	public static Minecraft createGame(File skins) {
		Minecraft game = new Minecraft(skins);
		game.field_71441_e = new WorldClient();
		Block rock = new Block(Material.field_151576_e);
		Block water = new Block(Material.field_151586_h);
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				game.field_71441_e.func_147449_b(x, 0, z, rock);
			}
		}
		for (int y = 1; y <= 30; y++) {
			game.field_71441_e.func_147449_b(4, y, 4, water);
		}
		return game;
	}
}
