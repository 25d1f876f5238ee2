// Stand-in for Minecraft's EntityRendererProvider (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);
    class Context {
        private final Font font;
        public Context(Font font) { this.font = font; }
        public Font m_174028_() { return font; }
    }
}
