// Stand-in for Minecraft's DamageSources (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

// Level.m_269111_; damage types made on first use, the two vanilla kill types tagged BYPASSES_INVULNERABILITY.
public class DamageSources {
    private final Map<String, Holder.Reference<DamageType>> types = new HashMap<>();
    public DamageSource source(String type, Entity direct) {
        return new DamageSource(types.computeIfAbsent(type, n -> {
            var h = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(n)), new DamageType(n));
            if (n.equals("out_of_world") || n.equals("generic_kill")) h.tags.add(DamageTypeTags.f_268738_);
            return h;
        }), direct);
    }
    public DamageSource m_269333_(LivingEntity attacker) { return source("mob", attacker); }
    public DamageSource m_269075_(net.minecraft.world.entity.player.Player attacker) { return source("player", attacker); }
}
