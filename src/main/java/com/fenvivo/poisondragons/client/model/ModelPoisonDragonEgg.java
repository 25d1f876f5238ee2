package com.fenvivo.poisondragons.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * The egg is one upright box, 8 pixels wide and 10 tall, standing on the entity's feet: model y
 * runs downward, with the feet at 24 pixels. It has no moving parts, so setupAnim leaves it as it is.
 */
public class ModelPoisonDragonEgg<T extends LivingEntity> extends EntityModel<T> {
    private static final float HALF_WIDTH = 4.0F / 16.0F;
    private static final float TOP = 14.0F / 16.0F, FEET = 24.0F / 16.0F;
    // Each face as four corner indices into the box's corners; bit 0 is x, bit 1 is y, bit 2 is z.
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
    private static final float[][] NORMALS = {{0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}};

    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        PoseStack.Pose pose = poseStack.m_85850_();
        for (int face = 0; face < FACES.length; face++) {
            Vector3f normal = pose.m_252943_().transform(new Vector3f(NORMALS[face][0], NORMALS[face][1], NORMALS[face][2]));
            for (int corner = 0; corner < 4; corner++) {
                int index = FACES[face][corner];
                Vector4f point = pose.m_252922_().transform(new Vector4f((index & 1) == 0 ? -HALF_WIDTH : HALF_WIDTH,
                        (index & 2) == 0 ? TOP : FEET, (index & 4) == 0 ? -HALF_WIDTH : HALF_WIDTH, 1.0F));
                buffer.m_5954_(point.x(), point.y(), point.z(), red, green, blue, alpha,
                        corner == 1 || corner == 2 ? 1.0F : 0.0F, corner >= 2 ? 1.0F : 0.0F,
                        packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
            }
        }
    }
}
