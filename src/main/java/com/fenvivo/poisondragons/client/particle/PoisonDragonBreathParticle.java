package com.fenvivo.poisondragons.client.particle;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.fenvivo.poisondragons.client.render.PoisonDragonTextures;
import com.fenvivo.poisondragons.entity.PoisonDragonEntity;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * A puff of poison breath. A breath puff steers each tick toward the poison target its dragon
 * has synced, and goes once it reaches it or its dragon stops aiming; an impact puff stays where
 * the stream landed and grows until its short life ends.
 */
public class PoisonDragonBreathParticle extends Particle {
    private static final double SPEED = 0.75D;
    private static final int FULL_BRIGHT = 0xF000F0;
    @Nullable
    private final EntityDragonBase dragon;
    private final ResourceLocation texture;
    private float size;

    public PoisonDragonBreathParticle(ClientLevel level, double x, double y, double z, double motionX, double motionY, double motionZ, EntityDragonBase dragon, int startingAge) {
        super(level, x, y, z, motionX, motionY, motionZ);
        this.dragon = dragon;
        this.texture = PoisonDragonTextures.BREATH;
        this.size = 0.25F * dragon.getRenderSize();
        this.f_107224_ = startingAge;
        this.f_107225_ = 40;
        this.steer();
    }

    private PoisonDragonBreathParticle(ClientLevel level, double x, double y, double z, float size) {
        super(level, x, y, z);
        this.dragon = null;
        this.texture = PoisonDragonTextures.BREATH_CORE;
        this.size = size;
        this.f_107225_ = 10;
    }

    public static PoisonDragonBreathParticle impact(ClientLevel level, double x, double y, double z, float size) {
        return new PoisonDragonBreathParticle(level, x, y, z, size);
    }

    @Override
    public void m_5989_() {
        if (this.dragon == null) {
            this.size *= 1.1F;
        } else if (!this.steer()) {
            this.m_107274_();
            return;
        }
        super.m_5989_();
    }

    /**
     * Points the motion at the dragon's poison target at a fixed speed; false once there is no
     * target or the target is within one step.
     */
    private boolean steer() {
        if (!(this.dragon instanceof PoisonDragonEntity poisonDragon) || !poisonDragon.hasPoisonTarget()) return false;
        Vec3 toTarget = new Vec3(poisonDragon.getPoisonTargetX() - this.f_107212_, poisonDragon.getPoisonTargetY() - this.f_107213_, poisonDragon.getPoisonTargetZ() - this.f_107214_);
        double distance = toTarget.m_82553_();
        if (distance < SPEED) return false;
        this.f_107215_ = toTarget.f_82479_ / distance * SPEED;
        this.f_107216_ = toTarget.f_82480_ / distance * SPEED;
        this.f_107217_ = toTarget.f_82481_ / distance * SPEED;
        return true;
    }

    /**
     * Draws one square facing the camera, relative to the camera position, with this puff's
     * texture. A CUSTOM particle is handed a builder that nothing has begun, so it draws in a pass
     * of its own.
     */
    @Override
    public void m_5744_(@NotNull VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cam = camera.m_90583_();
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - cam.f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - cam.f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - cam.f_82481_);
        Vec3 facing = new Vec3(x, y, z).m_82541_();
        Vec3 right = Math.abs(facing.f_82480_) > 0.99D ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0).m_82537_(facing).m_82541_();
        Vec3 up = facing.m_82537_(right);
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder builder = tesselator.m_85915_();
        RenderSystem.setShader(GameRenderer::m_172829_);
        RenderSystem.setShaderTexture(0, this.texture);
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
        for (int corner = 0; corner < 4; corner++) {
            float u = corner == 1 || corner == 2 ? 1.0F : 0.0F, v = corner >= 2 ? 1.0F : 0.0F;
            double side = (u * 2 - 1) * this.size, rise = (v * 2 - 1) * this.size;
            builder.m_5483_(x + right.f_82479_ * side + up.f_82479_ * rise, y + right.f_82480_ * side + up.f_82480_ * rise,
                    z + right.f_82481_ * side + up.f_82481_ * rise).m_7421_(u, v)
                    .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(FULL_BRIGHT).m_5752_();
        }
        tesselator.m_85914_();
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }
}
