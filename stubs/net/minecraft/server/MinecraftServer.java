// Host stand-in (Minecraft 1.19.2), not the real class: runs queued tasks when the game's part ticks it.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void execute(Runnable task) { tasks.add(task); }

    /** One server tick: runs the tasks queued before it; those they queue wait for the next tick. */
    public void tick() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
    }
}
