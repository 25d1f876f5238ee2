// Stand-in for Minecraft's DefaultVertexFormat (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85812_ = new VertexFormat(), f_85813_ = new VertexFormat(); // NEW_ENTITY, PARTICLE
}
