// Stand-in for Minecraft's PotionUtils (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import net.minecraft.world.effect.*;

// Effects live in the stack tag: "CustomPotionEffects" holds one {Duration, Amplifier} compound per effect id.
public class PotionUtils {
    /**
     * Only custom effects are read here; vanilla also adds the effects of the stack's Potion and
     * keeps custom effects in a list.
     */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> out = new ArrayList<>();
        if (!stack.m_41782_()) return out;
        CompoundTag all = stack.m_41783_().m_128469_("CustomPotionEffects");
        for (String id : all.m_128431_()) {
            CompoundTag e = all.m_128469_(id);
            out.add(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id)), e.m_128451_("Duration"), e.m_128451_("Amplifier")));
        }
        return out;
    }
    public static ItemStack setCustomEffects(ItemStack stack, Collection<MobEffectInstance> effects) {
        CompoundTag all = stack.m_41784_().m_128469_("CustomPotionEffects");
        for (MobEffectInstance i : effects) {
            CompoundTag e = new CompoundTag();
            e.m_128405_("Duration", i.m_19557_());
            e.m_128405_("Amplifier", i.m_19564_());
            all.m_128365_(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()).toString(), e);
        }
        stack.m_41783_().m_128365_("CustomPotionEffects", all);
        return stack;
    }
}
