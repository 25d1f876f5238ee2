// Stand-in for Minecraft's Item (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxStackSize, maxDamage;
    private Object renderProperties;
    public Item(Properties p) {
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
        if (FMLEnvironment.dist == Dist.CLIENT) initializeClient(e -> renderProperties = e);
    }
    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public Object getRenderPropertiesInternal() { return renderProperties; }
    public String m_5524_() { return id("item", ForgeRegistries.ITEMS.getKey(this)); }
    static String id(String kind, ResourceLocation k) {
        return k == null ? kind + ".unregistered_sadface" : kind + "." + k.m_135827_() + "." + k.m_135815_().replace('/', '.');
    }
    public void m_7836_(ItemStack stack, Level level, Player player) {}
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Always passes, unlike Minecraft, which starts eating when the item is edible.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, net.minecraft.world.InteractionHand hand) { return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand)); }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    /**
     * Glints for any "Enchantments" key, even an empty list, unlike Minecraft, whose check also
     * needs the list to be non-empty.
     */
    public boolean m_5812_(ItemStack stack) { return stack.m_41782_() && stack.m_41783_().m_128441_("Enchantments"); }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        /**
         * No check here; Minecraft throws IllegalStateException when a damageable item is given a
         * stack size.
         */
        public Properties m_41487_(int n) { maxStackSize = n; return this; }
        public Properties m_41499_(int d) { if (maxDamage == 0) { maxDamage = d; maxStackSize = 1; } return this; }
    }
}
