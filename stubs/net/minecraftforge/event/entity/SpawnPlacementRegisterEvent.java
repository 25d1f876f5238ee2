// Stand-in for Forge's SpawnPlacementRegisterEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.*;
public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation { OR, AND, REPLACE }
    // REPLACE (or a type with no placement yet) stores all three; OR/AND keep the placement and heightmap and join the predicates.
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.DATA.get(type);
        if (old == null || operation == Operation.REPLACE) { SpawnPlacements.m_21754_(type, placement, heightmap, predicate); return; }
        SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
        SpawnPlacements.m_21754_(type, old.placement(), old.heightmap(), operation == Operation.AND
                ? (t, level, reason, pos, random) -> before.test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random)
                : (t, level, reason, pos, random) -> before.test(t, level, reason, pos, random) || predicate.test(t, level, reason, pos, random));
    }
}
