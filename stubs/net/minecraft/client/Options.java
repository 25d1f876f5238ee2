// Stand-in for Minecraft's Options (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay");
}
