// Stand-in for Forge's ForgeSpawnEggItem (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
// A spawn egg whose entity type is looked up only when the egg is used (the type is registered after items).
public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.type = type;
    }
    @Override public EntityType<?> m_43228_(CompoundTag tag) { return type.get(); }
}
