// Stand-in for Minecraft 1.7.10's skin manager. The skin server's replacement is a local folder:
// a player's skin is <folder>/<player name>.png.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public class SkinManager {
	private final TextureManager textureManager;

	private final File skinsFolder;

	public SkinManager(TextureManager textureManager, File skinsFolder) {
		this.textureManager = textureManager;
		this.skinsFolder = skinsFolder;
	}

	public File skinFile(String name) {
		return new File(skinsFolder, name + ".png");
	}

	/** The profile's textures: a SKIN entry where the folder has the player's file. */
	public Map func_152788_a(GameProfile profile) {
		Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = new HashMap<MinecraftProfileTexture.Type, MinecraftProfileTexture>();
		File file = skinFile(profile.getName());
		if (file.isFile()) {
			textures.put(MinecraftProfileTexture.Type.SKIN, new MinecraftProfileTexture(file.getPath()));
		}
		return textures;
	}

	/** Loads the texture, once, into the texture manager and returns where it is registered. */
	public ResourceLocation func_152792_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) {
		File file = new File(texture.getUrl());
		// Type SKIN and file a.png give minecraft:skins/a.png; Minecraft names skins after the
		// texture's hash instead.
		ResourceLocation location = new ResourceLocation("minecraft", type.name().toLowerCase() + "s/" + file.getName());
		if (textureManager.func_110581_b(location) == null) {
			textureManager.func_110579_a(location, new ThreadDownloadImageData(file));
		}
		return location;
	}
}
