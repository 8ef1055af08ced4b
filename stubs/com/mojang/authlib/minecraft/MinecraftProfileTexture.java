// Stand-in for authlib: a texture of a profile, by its address (here a local file's path).
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
	private final String url;

	public MinecraftProfileTexture(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public static enum Type {
		SKIN, CAPE
	}
}
