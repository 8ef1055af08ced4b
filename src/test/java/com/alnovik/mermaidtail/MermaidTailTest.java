package com.alnovik.mermaidtail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alnovik.mermaidtail.client.model.ModelMermaid;
import com.alnovik.mermaidtail.client.player.TickHandler;
import com.alnovik.mermaidtail.proxy.ClientProxy;

import cpw.mods.fml.common.gameevent.TickEvent;

import example.Start;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.junit.Test;

public class MermaidTailTest {
	@Test
	public void loadingJoinsTheProxyTimerTickHandlerAndModel() throws Exception {
		Minecraft game = Host.game;
		assertTrue(MermaidTail.proxy instanceof ClientProxy);
		assertTrue(MermaidTail.instance != null);
		Field timer = Minecraft.class.getDeclaredField("field_71428_T");
		timer.setAccessible(true);
		assertSame(timer.get(game), MermaidTail.mcTimer);
		long ticks = TickHandler.clientTick;
		Start.tick(TickEvent.Phase.END);
		assertEquals(ticks + 1, TickHandler.clientTick);
		AbstractClientPlayer player = Host.player("Loader", 0.5, 1, 0.5);
		assertTrue(((RenderPlayer) RenderManager.field_78727_a.func_78713_a(player)).field_77109_a instanceof ModelMermaid);
	}
}
