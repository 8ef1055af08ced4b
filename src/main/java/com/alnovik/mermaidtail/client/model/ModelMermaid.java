/*
 * Builds and animates a mermaid-shaped player model: a body carrying the head, a head layer and
 * both arms, plus a separate chain of seven tail segments ending in a fin. Each render call reads
 * the partial tick from MermaidTail.mcTimer and fetches the player's PlayerData. It then poses
 * every part in animate and draws the body, followed by the tail under the body's rotation with
 * the player's chosen texture and color. PlayerData's swim tick and swim pitch, interpolated by
 * the partial tick, blend each part between a walking pose and a swimming pose.
 */
package com.alnovik.mermaidtail.client.model;

import com.alnovik.mermaidtail.MermaidTail;
import com.alnovik.mermaidtail.client.player.PlayerData;
import com.alnovik.mermaidtail.client.renderer.entity.ModelRendererBetter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelMermaid extends ModelBiped {
	public ModelRenderer head;
	public ModelRenderer headLayer;
	public ModelRendererBetter body;
	public ModelRenderer rightArm;
	public ModelRenderer leftArm;
	public ModelRenderer tail1;
	public ModelRenderer tail2;
	public ModelRenderer tail3;
	public ModelRenderer tail4;
	public ModelRenderer tail5;
	public ModelRenderer tail6;
	public ModelRenderer tail7;
	public ModelRenderer fin;

	/**
	 * Written at the start of each func_78088_a and read by animate, so a direct call to animate
	 * uses the value from the last render.
	 */
	private float partialTicks = 0.0f;

	public ModelMermaid() {
		this(0.0f);

	}

	/**
	 * inflate enlarges the body, head and arm boxes, and the head layer gets a further 0.5; the
	 * tail boxes are built with func_78789_a, which takes no inflate argument.
	 */
	public ModelMermaid(float inflate) {
		field_78090_t = 64;
		field_78089_u = 32;
		// Head and both arms are passed to body.func_78792_a, while the tail hangs from nothing
		// here; render draws only body and tail1 directly.
		body = new ModelRendererBetter(this, 16, 16);
		body.func_78790_a(-4f, 0f, -2f, 8, 12, 4, inflate);
		body.func_78793_a(0f, 0f, 0f);
		body.field_78809_i = true;
		setRotation(body, 0f, 0f, 0f);
		head = new ModelRenderer(this, 0, 0);
		head.func_78790_a(-4f, -8f, -4f, 8, 8, 8, inflate);
		head.func_78793_a(0f, 0f, 0f);
		head.field_78809_i = true;
		setRotation(head, 0f, 0f, 0f);
		body.func_78792_a(head);
		headLayer = new ModelRenderer(this, 32, 0);
		headLayer.func_78790_a(-4f, -8f, -4f, 8, 8, 8, inflate + 0.5f);
		headLayer.func_78793_a(0f, 0f, 0f);
		headLayer.field_78809_i = true;
		setRotation(headLayer, 0f, 0f, 0f);
		head.func_78792_a(headLayer);
		rightArm = new ModelRenderer(this, 40, 16);
		rightArm.func_78790_a(-3f, -2f, -2f, 4, 12, 4, inflate);
		rightArm.func_78793_a(-5f, 2f, 0f);
		rightArm.field_78809_i = true;
		setRotation(rightArm, 0f, 0f, 0f);
		body.func_78792_a(rightArm);
		leftArm = new ModelRenderer(this, 40, 16);
		leftArm.func_78790_a(-1f, -2f, -2f, 4, 12, 4, inflate);
		leftArm.func_78793_a(5f, 2f, 0f);
		leftArm.field_78809_i = true;
		setRotation(leftArm, 0f, 0f, 0f);
		body.func_78792_a(leftArm);
		// Each tail segment below is passed to func_78792_a of the one above it, so tail1 through
		// tail7 and then fin form a single chain that narrows from 8 to 3 units wide.
		tail1 = new ModelRenderer(this, 0, 32);
		tail1.func_78789_a(-4f, 0f, -2f, 8, 4, 4);
		tail1.func_78793_a(0f, 0f, 0f);
		tail1.field_78809_i = true;
		setRotation(tail1, 0f, 0f, 0f);
		tail2 = new ModelRenderer(this, 0, 40);
		tail2.func_78789_a(-3.5f, 0f, -2f, 7, 2, 4);
		tail2.func_78793_a(0f, 4f, 0f);
		tail2.field_78809_i = true;
		setRotation(tail2, 0f, 0f, 0f);
		tail1.func_78792_a(tail2);
		tail3 = new ModelRenderer(this, 0, 46);
		tail3.func_78789_a(-3.5f, 0f, -1.5f, 7, 2, 3);
		tail3.func_78793_a(0f, 2f, 0f);
		tail3.field_78809_i = true;
		setRotation(tail3, 0f, 0f, 0f);
		tail2.func_78792_a(tail3);
		tail4 = new ModelRenderer(this, 0, 51);
		tail4.func_78789_a(-3f, 0f, -1.5f, 6, 2, 3);
		tail4.func_78793_a(0f, 2f, 0f);
		tail4.field_78809_i = true;
		setRotation(tail4, 0f, 0f, 0f);
		tail3.func_78792_a(tail4);
		tail5 = new ModelRenderer(this, 0, 56);
		tail5.func_78789_a(-2.5f, 0f, -1.5f, 5, 2, 3);
		tail5.func_78793_a(0f, 2f, 0f);
		tail5.field_78809_i = true;
		setRotation(tail5, 0f, 0f, 0f);
		tail4.func_78792_a(tail5);
		tail6 = new ModelRenderer(this, 24, 32);
		tail6.func_78789_a(-2f, 0f, -1f, 4, 2, 2);
		tail6.func_78793_a(0f, 2f, 0f);
		tail6.field_78809_i = true;
		setRotation(tail6, 0f, 0f, 0f);
		tail5.func_78792_a(tail6);
		tail7 = new ModelRenderer(this, 24, 36);
		tail7.func_78789_a(-1.5f, 0f, -0.5f, 3, 1, 1);
		tail7.func_78793_a(0f, 2f, 0f);
		tail7.field_78809_i = true;
		setRotation(tail7, 0f, 0f, 0f);
		tail6.func_78792_a(tail7);
		fin = new ModelRenderer(this, 24, 38);
		// The fin's last size argument is 0, and the tail is drawn with two-sided lighting
		// switched on.
		fin.func_78789_a(-8f, 0f, 0f, 16, 16, 0);
		fin.func_78793_a(0f, -1f, 0f);
		fin.field_78809_i = true;
		setRotation(fin, 0f, 0f, 0f);
		tail7.func_78792_a(fin);
	}

	@Override
	public void func_78088_a(Entity entity, float swing, float speed, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// mcTimer is assigned only in MermaidTail.postInit on the client, so this needs that step
		// to have run first; the entity must also be an EntityPlayer for the cast below.
		partialTicks = MermaidTail.mcTimer.field_74281_c;
		PlayerData data = PlayerData.getPlayerData((EntityPlayer) entity);
		animate(data, swing, speed, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Same blend as in animate: with prevSwimTick 8, swimTick 10 and partialTicks 0.5 it gives
		// 9 / 16 = 0.5625.
		float swimAnim = (data.prevSwimTick + ((data.swimTick - data.prevSwimTick) * partialTicks)) / 16.0f;
		GL11.glPushMatrix();
		// Lifts the whole model by swimAnim times a bob around 1.1: with swimAnim 0 there is no
		// shift, and with swimAnim 1 and speed 0 the shift is exactly 1.1.
		GL11.glTranslatef(0.0f, swimAnim * (1.1f + (MathHelper.func_76134_b(-swing * 0.6662f + (float) Math.PI / 2f) * speed * 0.05f)), 0.0f);
		body.func_78785_a(scale);
		PlayerData.TextureInfo info = data.textureInfo;
		// The texture and color are set after the body is drawn, so they apply only to the tail.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(info.style.getResourceLocation());
		GL11.glColor3f(info.colorR, info.colorG, info.colorB);
		GL11.glLightModeli(GL11.GL_LIGHT_MODEL_TWO_SIDE, GL11.GL_TRUE);
		// The tail follows the body's yaw and pitch (radians times 57.29578 gives degrees), then
		// moves down 0.75, which equals the 12-unit body height at a scale of 1/16.
		GL11.glRotatef(body.field_78796_g * 57.29578f, 0, 1, 0);
		GL11.glRotatef(body.field_78795_f * 57.29578f, 1, 0, 0);
		GL11.glTranslatef(0f, 0.75f, 0f);
		tail1.func_78785_a(scale);
		// Switched back off before the pop so two-sided lighting does not carry over into later
		// drawing.
		GL11.glLightModeli(GL11.GL_LIGHT_MODEL_TWO_SIDE, GL11.GL_FALSE);
		GL11.glPopMatrix();
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	public void animate(PlayerData data, float swing, float speed, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		float toDegrees = 57.295776f;
		// Blend factor between the walking and the swimming pose
		float swimAnim = (data.prevSwimTick + ((data.swimTick - data.prevSwimTick) * partialTicks)) / 16.0f;
		// Dividing by toDegrees turns the incoming degrees into radians.
		head.field_78796_g = netHeadYaw / toDegrees;
		// Pitch slides from the player's own head pitch toward -5π/8 as swimAnim rises; at
		// swimAnim 0.5 it is half of each.
		head.field_78795_f = (headPitch / toDegrees * (1 - swimAnim)) + ((-(float) Math.PI * 5.0f / 8.0f) * swimAnim);
		// The walking swing uses a phase offset of π from the left arm and fades out as swimAnim
		// rises, while a small swimming oscillation fades in; both arms then drop by 0.1.
		rightArm.field_78795_f = ((MathHelper.func_76134_b(swing * 0.6662f + (float) Math.PI) * 2.0f * speed * 0.5f) * (1.0f - swimAnim)) + (swimAnim * MathHelper.func_76134_b(-swing * 0.6662f + (float) Math.PI / 2f) * 0.1f) - 0.1f;
		leftArm.field_78795_f = (MathHelper.func_76134_b(swing * 0.6662f) * 2.0f * speed * 0.5f * (1.0f - swimAnim)) + (swimAnim * MathHelper.func_76134_b(-swing * 0.6662f + (float) Math.PI / 2f) * 0.1f) - 0.1f;
		rightArm.field_78808_h = 0.0f;
		leftArm.field_78808_h = 0.0f;
		if (field_78093_q) {
			// -0.62831855 is -π/5.
			rightArm.field_78795_f += -0.62831855f;
			leftArm.field_78795_f += -0.62831855f;
		}
		// These two adjustments apply only while both swim ticks are exactly zero, that is, in the
		// fully walking pose.
		if (data.swimTick == 0 && data.prevSwimTick == 0) {
			if (field_78119_l != 0) {
				leftArm.field_78795_f = leftArm.field_78795_f * 0.5f - (float) Math.PI / 10f * field_78119_l;
			}
			if (field_78120_m != 0) {
				rightArm.field_78795_f = rightArm.field_78795_f * 0.5f - (float) Math.PI / 10f * field_78120_m;
			}
		}
		rightArm.field_78796_g = 0.0f;
		leftArm.field_78796_g = 0.0f;
		// Runs only when field_78095_p is above -9990.
		if (field_78095_p > -9990.0f) {
			float progress = field_78095_p;
			body.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(progress) * ((float) Math.PI * 2f)) * 0.2f;
			rightArm.field_78796_g += body.field_78796_g;
			leftArm.field_78796_g += body.field_78796_g;
			leftArm.field_78795_f += body.field_78796_g;
			// Eases the progress as 1 - (1 - p)^4; for p = 0.5 this gives 1 - 0.0625 = 0.9375.
			progress = 1.0f - field_78095_p;
			progress *= progress;
			progress *= progress;
			progress = 1.0f - progress;
			float swingSin = MathHelper.func_76126_a(progress * (float) Math.PI);
			float headSwing = MathHelper.func_76126_a(field_78095_p * (float) Math.PI) * -(head.field_78795_f - 0.7f) * 0.75f;
			rightArm.field_78795_f = (float) (rightArm.field_78795_f - (swingSin * 1.2 + headSwing));
			rightArm.field_78796_g += (body.field_78796_g * 2.0f);
			rightArm.field_78808_h = MathHelper.func_76126_a(field_78095_p * (float) Math.PI) * -0.4f;
		}
		if (field_78117_n) {
			// The chained assignment sets body pitch to 0.5 and takes the same 0.5 off the head
			// pitch.
			head.field_78795_f -= body.field_78795_f = 0.5f;
			rightArm.field_78795_f += 0.4f;
			leftArm.field_78795_f += 0.4f;
			head.field_78797_d = 1.0f;
		} else {
			body.field_78795_f = 0.0f;
			head.field_78797_d = 0.0f;
		}
		// Slow idle sway driven by ageInTicks, mirrored between the two arms.
		rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
		leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
		rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
		leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
		if (field_78118_o) {
			float aim = 0.0f;
			float aimSwing = 0.0f;
			// The roll is cleared and the idle sway applied again, so arms point forward at -π/2
			// plus head pitch and follow head yaw, with the left arm turned a further 0.4.
			rightArm.field_78808_h = 0.0f;
			leftArm.field_78808_h = 0.0f;
			rightArm.field_78796_g = -(0.1f - aim * 0.6f) + head.field_78796_g;
			leftArm.field_78796_g = 0.1f - aim * 0.6f + head.field_78796_g + 0.4f;
			rightArm.field_78795_f = -((float) Math.PI / 2f) + head.field_78795_f;
			leftArm.field_78795_f = -((float) Math.PI / 2f) + head.field_78795_f;
			rightArm.field_78795_f -= aim * 1.2f - aimSwing * 0.4f;
			leftArm.field_78795_f -= aim * 1.2f - aimSwing * 0.4f;
			rightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
			leftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05f + 0.05f;
			rightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
			leftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05f;
		}
		tail1.field_78795_f = 0.0f;
		tail1.field_78796_g = 0.0f;
		// 0.18849556 is 0.06π; with field_78798_e at 0 every tail segment tilts by about 0.1885
		// rad.
		float walkAngle = 0.18849556f + tail1.field_78798_e * 0.019f;
		// Uses <= where the arm check above uses ==, so negative swim ticks also count as walking
		// here.
		if (data.swimTick <= 0 && data.prevSwimTick <= 0) {
			tail1.field_78795_f = tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = tail6.field_78795_f = tail7.field_78795_f = fin.field_78795_f = walkAngle;
			tail1.field_78796_g = MathHelper.func_76134_b(-swing * 0.6662f + (float) Math.PI / 2f) * speed * 0.1f + tail1.field_78798_e * 0.012f;
		} else {
			float swimPitch = (data.prevSwimPitch + (data.swimPitch - data.prevSwimPitch) * partialTicks) + 1.570796f;
			tail1.field_78795_f = tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = tail6.field_78795_f = tail7.field_78795_f = fin.field_78795_f = walkAngle * (1.0f - swimAnim);
			// The right-hand += runs once on fin and its result is copied to every segment; since
			// all segments were equal after the line above, each gains the same swimming wave.
			tail1.field_78795_f = tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = tail6.field_78795_f = tail7.field_78795_f = fin.field_78795_f += (MathHelper.func_76134_b(-swing * 0.6662f + (float) Math.PI / 2f) * speed * 0.1f) * swimAnim;
			// The interpolated swim pitch plus π/2 is added to the body pitch in proportion to
			// swimAnim.
			body.field_78795_f += (swimPitch + MathHelper.func_76134_b(-swing * 0.6662f) * speed * 0.17f) * swimAnim;
			// 3.3415928 is π + 0.2, so at swimAnim 1 the arms roll a little past a half turn in
			// opposite directions.
			rightArm.field_78808_h = 3.3415928f * swimAnim;
			leftArm.field_78808_h = -3.3415928f * swimAnim;
		}
		// Runs last, so it overrides both the walking and the swimming tail angles; tail1 ends 1.0
		// below the shared walkAngle × 1.4.
		if (field_78117_n) {
			tail1.field_78795_f = tail2.field_78795_f = tail3.field_78795_f = tail4.field_78795_f = tail5.field_78795_f = tail6.field_78795_f = tail7.field_78795_f = fin.field_78795_f = walkAngle * 1.4f;
			tail1.field_78795_f -= 1.0f;
		}
	}
}
