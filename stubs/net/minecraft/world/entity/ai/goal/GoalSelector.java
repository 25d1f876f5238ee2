// Stand-in for Minecraft's GoalSelector (no registry serves it): plain, only what poison_dragons calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

// Goals by priority; each tick a running goal stops when it may not continue, an idle one starts when usable, running ones tick.
public class GoalSelector {
    public final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public void m_25373_() {
        for (WrappedGoal w : goals) {
            if (w.running && !w.goal.m_8045_()) { w.running = false; w.goal.m_8041_(); }
            else if (!w.running && w.goal.m_8036_()) { w.running = true; w.goal.m_8056_(); }
            if (w.running) w.goal.m_8037_();
        }
    }

    public static class WrappedGoal {
        public final int priority;
        public final Goal goal;
        public boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}
