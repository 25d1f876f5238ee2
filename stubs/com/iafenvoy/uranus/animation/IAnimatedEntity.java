// Stand-in for Uranus's IAnimatedEntity (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.animation;
public interface IAnimatedEntity {
    Animation NO_ANIMATION = Animation.create(0);
    Animation[] getAnimations();
}
