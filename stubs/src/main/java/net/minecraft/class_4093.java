/* Stand-in de Minecraft 1.21.10: class_4093 (ThreadExecutor): tareas que corren en su hilo. */
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class class_4093 implements Executor {
    private final Queue<Runnable> tareas = new ConcurrentLinkedQueue<>();
    private final Thread hilo = Thread.currentThread();

    public boolean method_18854() {
        return Thread.currentThread() == hilo;
    }

    @Override
    public void execute(Runnable tarea) {
        // Always queues, even on this executor's own thread, and nothing runs until
        // ejecutarTareas; the game's ThreadExecutor runs a task at once when called from its own
        // thread.
        tareas.add(tarea);
    }

    protected void ejecutarTareas() {
        for (Runnable tarea; (tarea = tareas.poll()) != null; ) {
            tarea.run();
        }
    }
}
