// Stand-in for Minecraft's FriendlyByteBuf (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

// Encodes into the wrapped netty buffer (e.g. Unpooled.buffer()).
public class FriendlyByteBuf extends WrappedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { writeLong(pos.m_121878_()); return this; }
    // An item: present flag, then registry id, count and tag (Java-serialised), each length-prefixed.
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        // Unlike Minecraft, which writes the item's numeric id as a VarInt and the tag as NBT,
        // this writes the item's name as UTF-8 text.
        byte[] id = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        writeInt(id.length).writeBytes(id).writeByte(stack.m_41613_());
        var bytes = new ByteArrayOutputStream();
        try (var out = new ObjectOutputStream(bytes)) { out.writeObject(stack.m_41783_()); } catch (IOException e) { throw new UncheckedIOException(e); }
        writeInt(bytes.size()).writeBytes(bytes.toByteArray());
        return this;
    }
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readCharSequence(readInt(), StandardCharsets.UTF_8).toString())), readByte());
        byte[] tag = new byte[readInt()];
        readBytes(tag);
        try (var in = new ObjectInputStream(new ByteArrayInputStream(tag))) { stack.m_41751_((CompoundTag) in.readObject()); } catch (Exception e) { throw new IllegalStateException(e); }
        return stack;
    }
}
