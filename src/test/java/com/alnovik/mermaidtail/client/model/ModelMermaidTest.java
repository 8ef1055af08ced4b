/*
 * Draws players through the renderer registered for them and checks what the mermaid model does:
 * the style's texture and the tint from the player's data, the body's pitch while swimming,
 * two-sided lighting around the tail only, and the sneak bend of the first tail segment.
 */
package com.alnovik.mermaidtail.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnovik.mermaidtail.Host;
import com.alnovik.mermaidtail.MermaidTail;
import com.alnovik.mermaidtail.client.player.PlayerData;

import example.Start;

import java.util.Arrays;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ModelMermaidTest {
	private static ModelMermaid model(AbstractClientPlayer player) {
		return (ModelMermaid) ((RenderPlayer) RenderManager.field_78727_a.func_78713_a(player)).field_77109_a;
	}

	@Test
	public void drawsTheStyleTextureWithTheTintAndPitchesTheSwimmingBody() {
		AbstractClientPlayer player = Host.player("Finn", 0.5, 1, 0.5);
		PlayerData data = PlayerData.getPlayerData(player);
		data.initTextureInfo(player);
		data.swimTick = data.prevSwimTick = 16;
		data.prevSwimPitch = 0.1F;
		data.swimPitch = 0.3F;
		// With a partial tick of 0.5, the pitch is eased halfway from 0.1 to 0.3, giving 0.2, and
		// the body adds a quarter turn to it; the partial tick is reset afterwards so other draws
		// use 0.
		MermaidTail.mcTimer.field_74281_c = 0.5F;
		// Cleared so that the checks see only this draw's calls.
		GL11.calls.clear();
		Start.draw(player);
		MermaidTail.mcTimer.field_74281_c = 0;
		assertEquals(new ResourceLocation("mermaidtail", "textures/entity/mermaid/shark.png"), Host.game.field_71446_o.bound);
		assertTrue(GL11.calls.contains(Arrays.<Object>asList("glColor3f", 128 / 255F, 136 / 255F, 144 / 255F)));
		assertEquals(0.2F + Math.PI / 2, model(player).body.field_78795_f, 1e-4);
		// Two-sided lighting (2898) is turned on for the tail only, and off again after it.
		assertTrue(GL11.calls.lastIndexOf(Arrays.<Object>asList("glLightModeli", 2898, 0)) > GL11.calls.indexOf(Arrays.<Object>asList("glLightModeli", 2898, 1)));
	}

	@Test
	public void sneakingBendsTheFirstTailSegmentBack() {
		AbstractClientPlayer player = Host.player("Sneaker", 0.5, 1, 0.5);
		player.func_70095_a(true);
		Start.draw(player);
		float walkAngle = 0.18849556F;
		// Sneaking subtracts 1.0 from the first segment's pitch only; the second keeps the plain
		// walk angle times 1.4.
		assertEquals(walkAngle * 1.4F - 1.0F, model(player).tail1.field_78795_f, 1e-6);
		assertEquals(walkAngle * 1.4F, model(player).tail2.field_78795_f, 1e-6);
	}
}
