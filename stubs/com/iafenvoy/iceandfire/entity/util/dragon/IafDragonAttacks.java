// Stand-in for Ice and Fire's IafDragonAttacks (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity.util.dragon;
public class IafDragonAttacks {
    public enum Ground { BITE, FIRE }
    public enum Air { TACKLE, SCORCH_STREAM, HOVER_BLAST }
}
