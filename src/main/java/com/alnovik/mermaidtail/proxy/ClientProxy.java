package com.alnovik.mermaidtail.proxy;

import com.alnovik.mermaidtail.client.model.ModelMermaid;
import com.alnovik.mermaidtail.client.player.TickHandler;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy {
	/**
	 * Registers the tail physics on FML's bus and has every player drawn with a {@link ModelMermaid}.
	 */
	@Override
	public void initRenders() {
		// Each call registers another handler, so call this once.
		FMLCommonHandler.instance().bus().register(new TickHandler());
		RenderPlayer renderPlayer = new RenderPlayer() {
			{
				// Runs after RenderPlayer's constructor, replacing the models set there; both
				// fields share one ModelMermaid.
				field_77045_g = field_77109_a = new ModelMermaid();
			}
		};
		RenderingRegistry.registerEntityRenderingHandler(EntityPlayer.class, renderPlayer);
	}
}
