// Stand-in for Ice and Fire's FireDragonTabulaModelAnimator (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.iceandfire.render.model.animator;
public class FireDragonTabulaModelAnimator {}
