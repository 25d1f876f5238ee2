// Stand-in for Forge's Event (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.eventbus.api;
public class Event {
    private boolean canceled;
    public boolean isCanceled() { return canceled; }
}
