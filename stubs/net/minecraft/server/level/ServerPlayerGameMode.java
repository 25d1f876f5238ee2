// Stand-in for Minecraft's ServerPlayerGameMode (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;

public class ServerPlayerGameMode {
    // useItem: Forge's RightClickItem first (a cancelled use ends there), then Item.use.
    public InteractionResult m_6261_(Player player, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResult cancelled = ForgeHooks.onItemRightClick(player, hand);
        if (cancelled != null) return cancelled;
        return stack.m_41720_().m_7203_(level, player, hand).m_19089_();
    }
}
