// Stand-in for Minecraft's MapColor (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.level.material;
public class MapColor {
    public static final MapColor f_283915_ = new MapColor(7, 0x007C00);
    public static final MapColor f_283906_ = new MapColor(6, 0xA7A7A7);
    public static final MapColor f_283832_ = new MapColor(18, 0xE5E533);
    public static final MapColor f_283889_ = new MapColor(24, 0x7F3FB2);
    public static final MapColor f_283748_ = new MapColor(26, 0x664C33);
    public static final MapColor f_283784_ = new MapColor(27, 0x667F33);
    public final int id, col;
    public MapColor(int id, int col) { this.id = id; this.col = col; }
}
