// Stand-in for Ice and Fire's IceAndFire (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire;
import com.iafenvoy.iceandfire.registry.*;
import org.apache.logging.log4j.*;
// The dependency mod: loading this class registers its "iceandfire:" blocks, items and sounds, as the game does before poison_dragons.
public class IceAndFire {
    public static final Logger LOGGER = LogManager.getLogger("iceandfire");
    static { IafBlocks.GOLD_PILE.get(); IafItems.DRAGONBONE.get(); IafSounds.EGG_HATCH.get(); }
}
