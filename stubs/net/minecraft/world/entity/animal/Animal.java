// Stand-in for Minecraft's Animal (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

// Love: 600 ticks after an adult is fed its food (counting down, cleared while age is not 0); two in love may mate.
public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public void m_8107_() {
        super.m_8107_();
        if (m_146764_() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    public boolean m_6898_(ItemStack stack) { return false; }

    // Feeding: an adult ready to breed falls in love, a baby grows up a tenth of the way.
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        int age = m_146764_();
        if (!m_6898_(stack)) return super.m_6071_(player, hand);
        if (!m_9236_().f_46443_ && age == 0 && inLove <= 0) {
            m_142075_(player, hand, stack);
            m_27595_(player);
            return InteractionResult.SUCCESS;
        }
        if (age < 0) {
            m_142075_(player, hand, stack);
            m_146762_(age - age / 200 * 20);
            return InteractionResult.SUCCESS;
        }
        return m_9236_().f_46443_ ? InteractionResult.CONSUME : super.m_6071_(player, hand);
    }

    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) { if (!player.m_7500_()) stack.m_41774_(1); }
    public void m_27595_(Player player) { inLove = 600; }
    public boolean m_27593_() { return inLove > 0; }
    public void m_27594_() { inLove = 0; }
    public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_(); }

    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("InLove", inLove); }
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); inLove = tag.m_128451_("InLove"); }
}
