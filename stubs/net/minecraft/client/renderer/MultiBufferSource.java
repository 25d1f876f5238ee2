// Stand-in for Minecraft's MultiBufferSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
    // Records each buffer asked for, in order and begun, with what was put into it.
    class BufferSource implements MultiBufferSource {
        public record Batch(RenderType type, BufferBuilder buffer) { }
        public final List<Batch> batches = new ArrayList<>();
        @Override
        public VertexConsumer m_6299_(RenderType type) {
            Batch batch = new Batch(type, new BufferBuilder());
            batch.buffer().m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85812_);
            batches.add(batch);
            return batch.buffer();
        }
    }
}
