// Stand-in for Minecraft's ListTag (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    public ListTag m_6426_() {
        ListTag l = new ListTag();
        for (Tag t : this) l.add(t.m_6426_());
        return l;
    }
}
