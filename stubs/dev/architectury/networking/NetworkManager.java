// Stand-in for Architectury's NetworkManager (no registry serves it): plain, only what poison_dragons calls.
package dev.architectury.networking;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
// No network: each packet is kept, and a copy goes straight to the receiver registered for its id, sent by the client's player as the server knows it.
public final class NetworkManager {
    public interface PacketContext { Player getPlayer(); }
    public interface NetworkReceiver { void receive(FriendlyByteBuf buf, PacketContext context); }
    public record Packet(ResourceLocation id, FriendlyByteBuf buf) {}
    public static final Map<ResourceLocation, NetworkReceiver> RECEIVERS = new HashMap<>();
    public static final List<Packet> SENT = new ArrayList<>();
    public static Player serverPlayer; // the far end of the client's connection
    public static void registerReceiver(ResourceLocation id, NetworkReceiver receiver) { RECEIVERS.put(id, receiver); }
    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        SENT.add(new Packet(id, buf));
        NetworkReceiver receiver = RECEIVERS.get(id);
        if (receiver != null) receiver.receive(new FriendlyByteBuf(buf.copy()), () -> serverPlayer);
    }
}
