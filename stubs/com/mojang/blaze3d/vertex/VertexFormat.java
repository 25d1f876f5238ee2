// Stand-in for Minecraft's VertexFormat (no registry serves it): plain, only what poison_dragons calls.
package com.mojang.blaze3d.vertex;

// A vertex layout; the stand-in's builders record every vertex in one layout, so it holds no elements.
public class VertexFormat {
    public enum Mode { QUADS }
}
