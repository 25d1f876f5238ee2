// Stand-in for Ice and Fire's IafKeybindings (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.registry;
import net.minecraft.client.KeyMapping;
public class IafKeybindings {
    public static final KeyMapping DRAGON_BREATH = new KeyMapping("key.dragon_breath", 82, "key.categories.gameplay");
}
