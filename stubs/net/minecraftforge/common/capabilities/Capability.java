// Stand-in for Forge's Capability (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.common.capabilities;
public class Capability<T> {
    public final String name;
    public Capability(String name) { this.name = name; }
}
