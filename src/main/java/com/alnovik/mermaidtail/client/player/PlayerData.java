package com.alnovik.mermaidtail.client.player;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.alnovik.mermaidtail.MermaidTail;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Holds variables and data for tail physics.
 */
public class PlayerData {
	/**
	 * One entry per player object, created lazily by getPlayerData and dropped only by
	 * takeOutTheGarbage.
	 */
	private static Map<EntityPlayer, PlayerData> playerMap = new HashMap<EntityPlayer, PlayerData>();
	public int swimTick;
	
	public int prevSwimTick;
	
	public float swimPitch;
	
	public float prevSwimPitch = 0F;
	
	public int airborneTick;
	
	/**
	 * Holds info about the player's skin texture data.
	 */
	public TextureInfo textureInfo;
	
	/**
	 * An enum and data container for the Tail Model's styles and texture.
	 */
	public static class TextureInfo {
		/**
		 * Failed loads still allowed; each failure lowers it, and reaching zero ends retrying with
		 * the defaults kept.
		 */
		private int initAttempts = 10;
		private boolean init = false;
		/**
		 * The red component of the dominant color in the player's skin.
		 */
		public float colorR;
		/**
		 * The green component of the dominant color in the player's skin.
		 */
		public float colorG;
		/**
		 * The blue component of the dominant color in the player's skin.
		 */
		public float colorB;
		/**
		 * The enabled tail style from the player's skin.
		 */
		public TailStyle style;
		
		/**
		 * Tail Model styles.
		 */
		public static enum TailStyle {
			UNKNOWN(null, 0x00000000),
			PLAIN("mermaid", 0x00FF00FF),
			FISH("fish", 0x00FFFF00),
			SHARK("shark", 0x000000FF),
			ARIEL("ariel", 0x0000FFFF),
			RAINBOW("rainbow", 0x00FF0000),
			LURIXIA("lurixia", 0x0000BABE);
			
			private ResourceLocation texture;
			private int color;
			
			private TailStyle(String texture, int color) {
				this.texture = new ResourceLocation(MermaidTail.MODID, "textures/entity/mermaid/" + texture + ".png");
				this.color = color;
			}
			
			/**
			 * @return The {@link ResourceLocation} of the texture corresponding to this {@link TailStyle}.
			 */
			public ResourceLocation getResourceLocation() {
				return texture;
			}
			
			/**
			 * Gets the {@link TailStyle} corresponding to an integer value in RGB which is the second pixel
			 * in the top row of a custom skin texture which specifies the style.
			 * @param pixel The pixel value in integer RGB data format.
			 * @return A {@link TailStyle} that corresponds to the pixel value.
			 */
			public static TailStyle valueOf(int pixel) {
				// Alpha is masked off, so only the RGB part has to equal a style's color exactly;
				// no match yields UNKNOWN.
				pixel &= 0x00FFFFFF;
				for (TailStyle style : TailStyle.values()) {
					if (style.color == pixel) {
						return style;
					}
				}
				return UNKNOWN;
			}
		}
		
		public TextureInfo() {
			setDefault();
		}
		
		/**
		 * Resets player info.
		 */
		public void setDefault() {
			colorR = 0.3372549F; // 86
			colorG = 0.2784314F; // 71
			colorB = 0.7764706F; // 198
			style = TailStyle.PLAIN;
		}
	}
	
	/**
	 * Initializes Player Data.
	 */
	public PlayerData() {
		swimPitch = 0F;
		prevSwimTick = swimTick = 0;
		airborneTick = 0;
		textureInfo = new TextureInfo();
	}
	
	/**
	 * Loads and initializes the stored skin data if the skin is loaded.
	 * @param player The player to check for data.
	 */
	public void initTextureInfo(AbstractClientPlayer player) {
		// Once set, whether by success or by running out of attempts, this method does nothing.
		if(textureInfo.init) return;
		boolean fail = false;
		int[] data = null;
		ThreadDownloadImageData imgData = null;
		// Resolve the player's skin texture
		try {
			Minecraft minecraft = Minecraft.func_71410_x();
			Map map = minecraft.func_152342_ad().func_152788_a(player.func_146103_bH());
			ResourceLocation resourceLocation = player.field_110314_b;
			// Without a SKIN entry in the profile map, player.field_110314_b is used as is.
			if (map.containsKey(MinecraftProfileTexture.Type.SKIN)) {
				resourceLocation = minecraft.func_152342_ad().func_152792_a((MinecraftProfileTexture) map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
			}
			imgData = player.func_110304_a(resourceLocation, player.getDisplayName());
		} catch(ClassCastException e) {
				// A ClassCastException anywhere in the block above falls back to the location
				// named "default".
				imgData = player.func_110304_a(player.func_110311_f("default"), player.getDisplayName());
		}
		BufferedImage img = null;
		// The upload flag is read but its value is not used
		ReflectionHelper.getPrivateValue(ThreadDownloadImageData.class, imgData, MermaidTail.F_TEXTURE_UPLOADED);
		if(imgData != null) {
			img = (BufferedImage)ReflectionHelper.getPrivateValue(ThreadDownloadImageData.class, imgData, MermaidTail.F_BUFFERED_IMAGE);
		}
		if(imgData != null && img != null) {
			// The raster must be int-backed; any other buffer type throws ClassCastException here,
			// outside the try above.
			data = ((DataBufferInt)img.getRaster().getDataBuffer()).getData();
			if(data == null) fail = true;
		} else fail = true;
		if(fail) {
	        // If it fails, load default information and retry.
			textureInfo.setDefault();
			// Each failure also resets colors and style to the defaults; Math.max keeps the count
			// at zero rather than negative.
			textureInfo.initAttempts = Math.max(0, textureInfo.initAttempts - 1);
			// If it still fails, quit trying.
			if(textureInfo.initAttempts <= 0) {
		        textureInfo.init = true;
			}
			return;
		}
		setColorAndStyle(data);
        textureInfo.init = true;
	}
	
	/**
	 * Gets the color and style option set into the top left hand corner of the player's skin.
	 * The second pixel determines the {@link TailStyle} enabled,
	 * the first pixel influences the tail's color tint, and the alpha channel is left unused.
	 * If the style pixel doesn't correspond to any {@link TailStyle} option, the {@link TailStyle}
	 * is set to {@link TailStyle#PLAIN} and the color is found by blending eight pixels
	 * further into the skin.
	 * @param data The color data received from the player's skin to be applied to the tail.
	 */
	private void setColorAndStyle(int[] data) {
		// Needs at least two entries, and 2012 when the style pixel matches no style; index 0 is
		// the tint, index 1 the style marker.
		int pixel = data[0] & 0x00FFFFFF; // Get hex value excluding alpha channel
		textureInfo.style = TextureInfo.TailStyle.valueOf(data[1]);
		if(textureInfo.style == TextureInfo.TailStyle.UNKNOWN) { // No style marker, derive the color from the skin
			int[] pixels = new int[8];
			for(int i = 0; i < 8; i++) { // Collect eight pixels...
				// Eight consecutive entries from index 2004 feed the blend.
				pixels[i] = data[2004 + i];
			}
			pixel = blend(pixels);
			textureInfo.style = TextureInfo.TailStyle.PLAIN;
		}
		// Get solid red, green, and blue data out of the color value
		textureInfo.colorR = ((pixel >> 16) & 0xFF) / 255F;
		textureInfo.colorG = ((pixel >> 8) & 0xFF) / 255F;
		textureInfo.colorB = (pixel & 0xFF) / 255F;
	}
	
	// Averages the colors, then scales the average so its strongest channel matches the average peak channel
	private int blend(int... colors) {
		// Example: (200,100,0) and (0,0,100) average to (100,50,50) with integer division; their
		// peaks average (200+100)/2 = 150, so scaling by 150/100 gives (150,75,75).
		int[] totalColors = new int[3];
        final int colorCount = colors.length;
		int peakTotal = 0;
		for (int color : colors) {
			final int[] rgb = split(color);
			totalColors[0] += rgb[0];
			totalColors[1] += rgb[1];
			totalColors[2] += rgb[2];
			peakTotal += Math.max(rgb[0], Math.max(rgb[1], rgb[2]));
		}
        int averageColorRed = totalColors[0] / colorCount;
        int averageColorGreen = totalColors[1] / colorCount;
        int averageColorBlue = totalColors[2] / colorCount;
        float averagePeak = (float) peakTotal / colorCount;
        float maxAverageColor = Math.max(averageColorRed, Math.max(averageColorGreen, averageColorBlue));
        // No result channel exceeds averagePeak, itself at most 255, so each value passed to
        // combine fits in one byte.
        int blendedRed = (int)((averageColorRed * averagePeak) / maxAverageColor);
        int blendedGreen = (int)((averageColorGreen * averagePeak) / maxAverageColor);
        int blendedBlue = (int)((averageColorBlue * averagePeak) / maxAverageColor);
		return combine(blendedRed, blendedGreen, blendedBlue);
    }

	private int combine(int r, int g, int b) {
		return (r << 16) | (g << 8) | (b << 0);
	}

	private int[] split(int pixel) {
		return new int[] { (pixel >> 16) & 0xFF, (pixel >> 8) & 0xFF, pixel & 0xFF };

	}

	/**
	 * Returns data structure with physics-related data for tail movement.
	 * @param player The player to get data from.
	 * @return Returns data structure with physics-related data for tail movement.
	 */
	public static PlayerData getPlayerData(EntityPlayer player) {
		// Never returns null; a missing entry is created and stored.
		PlayerData data = playerMap.get(player);
		if(data == null) { // Doesn't exist
			data = new PlayerData();
			playerMap.put(player, data);
		}
		return data;
	}

	/**
	 * Removes the disconnected player data from the HashMap to prevent clutter.
	 * @param world The world from which to remove.
	 */
	public static void takeOutTheGarbage(World world) {
		Iterator<EntityPlayer> playerIterator = playerMap.keySet().iterator();
		// Keys are collected first and removed afterwards, because removing through the map while
		// iterating its key set throws ConcurrentModificationException.
		ArrayList<EntityPlayer> removeList = new ArrayList<EntityPlayer>();
		while(playerIterator.hasNext()) {
			EntityPlayer player = playerIterator.next();
			if(!world.field_73010_i.contains(player)) { // If the player disconnected/died/no longer in the dimension
				removeList.add(player);
			}
		}
		playerMap.keySet().removeAll(removeList);
	}
}
