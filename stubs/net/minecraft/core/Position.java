// Stand-in for Minecraft's Position (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.core;

public interface Position {
    double m_7096_();
    double m_7098_();
    double m_7094_();
}
