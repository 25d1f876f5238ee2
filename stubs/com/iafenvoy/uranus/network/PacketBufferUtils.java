// Stand-in for Uranus's PacketBufferUtils (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.network;
import io.netty.buffer.*;
import net.minecraft.network.*;
public final class PacketBufferUtils {
    public static FriendlyByteBuf create() { return new FriendlyByteBuf(Unpooled.buffer()); }
}
