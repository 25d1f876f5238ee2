// Stand-in for Minecraft's DamageSource (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity direct;
    public DamageSource(Holder<DamageType> type, Entity direct) { this.type = type; this.direct = direct; }
    public Entity m_7640_() { return direct; }
    public String m_19385_() { return type.m_203334_().f_268677_(); }
    public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }
}
