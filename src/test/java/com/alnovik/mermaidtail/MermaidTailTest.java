/*
 * Loads the mod once through Host on the client and checks that the proxy, instance, game timer,
 * tick counter and player renderer are wired up. It then loads the mod again as the server, in a
 * separate class loader that refuses client classes, and checks that the common proxy is chosen.
 */
package com.alnovik.mermaidtail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alnovik.mermaidtail.client.model.ModelMermaid;
import com.alnovik.mermaidtail.client.player.TickHandler;
import com.alnovik.mermaidtail.proxy.ClientProxy;
import com.alnovik.mermaidtail.proxy.CommonProxy;

import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import example.Loader;
import example.Start;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;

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
		// The game's timer is private, so it is read by reflection to check that the mod holds
		// that same object.
		Field timer = Minecraft.class.getDeclaredField("field_71428_T");
		timer.setAccessible(true);
		assertSame(timer.get(game), MermaidTail.mcTimer);
		long ticks = TickHandler.clientTick;
		// One END tick must raise the counter by exactly one.
		Start.tick(TickEvent.Phase.END);
		assertEquals(ticks + 1, TickHandler.clientTick);
		AbstractClientPlayer player = Host.player("Loader", 0.5, 1, 0.5);
		assertTrue(((RenderPlayer) RenderManager.field_78727_a.func_78713_a(player)).field_77109_a instanceof ModelMermaid);
	}

	@Test
	public void loadsOnTheServerWhichHasNoClientClasses() throws Exception {
		// The server lacks net.minecraft.client. Timer stays visible here: on the server FML strips
		// the client-only mcTimer field, which this loader can't do.
		ClassLoader server = new URLClassLoader(new URL[] { MermaidTail.class.getProtectionDomain().getCodeSource().getLocation() }, null) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.startsWith("net.minecraft.client.")) {
					throw new ClassNotFoundException(name);
				}
				return super.loadClass(name, resolve);
			}
		};
		// Side and the mod come through the same loader, so the enum value matches loadMod's
		// parameter type there.
		Class<?> side = server.loadClass(Side.class.getName());
		Class<?> mod = server.loadClass(MermaidTail.class.getName());
		server.loadClass(Loader.class.getName()).getMethod("loadMod", Class.class, side).invoke(null, mod, side.getField("SERVER").get(null));
		// Classes defined by this loader are different Class objects from the test's, so only
		// their names can be compared.
		assertEquals(CommonProxy.class.getName(), mod.getField("proxy").get(null).getClass().getName());
	}
}
