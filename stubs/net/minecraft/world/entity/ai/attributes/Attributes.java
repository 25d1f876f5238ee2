// Stand-in for Minecraft's Attributes (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Unlike Minecraft, these attributes are built but never added to the attribute registry.
 */
public class Attributes {
    public static final Attribute f_22276_ = of("max_health", 20, 1, 1024);
    public static final Attribute f_22277_ = of("follow_range", 32, 0, 2048);
    public static final Attribute f_22278_ = of("knockback_resistance", 0, 0, 1);
    public static final Attribute f_22279_ = of("movement_speed", 0.7, 0, 1024);
    public static final Attribute f_22281_ = of("attack_damage", 2, 0, 2048);
    public static final Attribute f_22283_ = of("attack_speed", 4, 0, 1024);
    public static final Attribute f_22284_ = of("armor", 0, 0, 30);

    private static Attribute of(String name, double def, double min, double max) { return new Attribute("attribute.name.generic." + name, def, min, max); }
}
