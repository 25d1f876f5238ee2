// Stand-in for Ice and Fire's DragonArmorPart (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.data;
public enum DragonArmorPart { HEAD, NECK, BODY, TAIL }
