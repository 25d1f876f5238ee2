// Stand-in for Minecraft's KeyMapping (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    private boolean down;
    public KeyMapping(String name, int defaultKey, String category) { this.name = name; }
    public boolean m_90857_() { return down; }
    public void m_7249_(boolean down) { this.down = down; }
}
