// Stand-in for Ice and Fire's ICustomMoveController (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.entity.util;
public interface ICustomMoveController {
    byte getControlState();
    void strike(boolean strike);
}
