// Stand-in for Ice and Fire's IafDamageTypes (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public class IafDamageTypes {
    public static final Holder<DamageType> DRAGON_LIGHTNING = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iceandfire", "dragon_lightning")), new DamageType("dragon_lightning"));
    public static DamageSource causeDragonLightningDamage(@Nullable Entity source) { return new DamageSource(DRAGON_LIGHTNING, source); }
}
