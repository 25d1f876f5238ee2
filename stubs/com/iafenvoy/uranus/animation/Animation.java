// Stand-in for Uranus's Animation (no registry serves it): plain, only what poison_dragons calls.
package com.iafenvoy.uranus.animation;
public class Animation {
    private final int duration;
    private Animation(int duration) { this.duration = duration; }
    public static Animation create(int duration) { return new Animation(duration); }
    public int getDuration() { return duration; }
}
