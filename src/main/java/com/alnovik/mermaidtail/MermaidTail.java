package com.alnovik.mermaidtail;

import com.alnovik.mermaidtail.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Timer;

@Mod(modid = MermaidTail.MODID, name = MermaidTail.NAME, version = MermaidTail.VERSION)
public class MermaidTail {
	public static final String MODID = "mermaidtail";

	public static final String NAME = "Mermaid Tail";

	public static final String VERSION = "0.1";

	@Mod.Instance
	public static MermaidTail instance;

	@SidedProxy(clientSide = "com.alnovik.mermaidtail.proxy.ClientProxy", serverSide = "com.alnovik.mermaidtail.proxy.CommonProxy")
	public static CommonProxy proxy;

	@SideOnly(Side.CLIENT)
	public static Timer mcTimer;

	public MermaidTail() {

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.initRenders();

		// Each name in F_TIMER is tried in turn until one matches. The model reads mcTimer on
		// every render, so this must run before any mermaid model is drawn. The server has no
		// Minecraft or Timer class, so it skips this.
		if (event.getSide() == Side.CLIENT) {
			mcTimer = (Timer) ReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), F_TIMER);
		}
	}

	/**
	 * Each array lists alternative names for the same member, used for reflective lookup. Keep all
	 * entries, since which one resolves depends on the runtime mapping.
	 */
	public static final String[] F_TIMER = { "field_71428_T", "Q", "timer" };

	public static final String[] F_TEXTURE_UPLOADED = { "field_110559_g", "j", "textureUploaded" };

	public static final String[] F_BUFFERED_IMAGE = { "field_110560_d", "h", "bufferedImage" };

	public static final String[] F_COMPILED = { "field_78812_q", "t", "compiled" };

	public static final String[] F_COMPILE_DISPLAY_LIST = { "func_78794_c", "d", "compileDisplayList" };

	public static final String[] F_DISPLAY_LIST = { "field_78811_r", "u", "displayList" };
}
