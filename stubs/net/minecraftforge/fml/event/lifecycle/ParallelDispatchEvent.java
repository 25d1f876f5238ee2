// Stand-in for Forge's ParallelDispatchEvent (no registry serves it): plain, only what poison_dragons calls.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;
// Work enqueued by listeners runs afterwards, in order, when the loader calls runEnqueuedWork.
public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> { runnable.run(); done.complete(null); });
        return done;
    }
    public void runEnqueuedWork() {
        List<Runnable> queued = List.copyOf(work);
        work.clear();
        queued.forEach(Runnable::run);
    }
}
