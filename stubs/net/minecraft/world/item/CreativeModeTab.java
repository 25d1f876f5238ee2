// Stand-in for Minecraft's CreativeModeTab (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }
    public static Builder builder() { return new Builder(); }
    /**
     * Calls the supplier on every call, unlike Minecraft, which builds the icon stack once and
     * reuses it.
     */
    public ItemStack m_40787_() { return icon.get(); }
    // What CreativeModeTabs.tryRebuildTabContents does for one tab: runs the generator, keeps the entries in order.
    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(false), items::add);
        return items;
    }
    public static class Builder {
        private Component title = Component.m_237113_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (p, o) -> {};
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, generator); }
    }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
    /**
     * Holds only the permission flag; Minecraft's record also carries enabled feature flags and a
     * registry lookup.
     */
    public record ItemDisplayParameters(boolean hasPermissions) {}
    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
