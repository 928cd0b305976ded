/*
 * Runs each task once, after its delay, on four shared daemon threads, and maps each task to its
 * latest pending run so removeTask can cancel a run that has not started; a task scheduled twice
 * keeps only the newer run removable.
 */
package com.yy.mobile.util.taskexecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks in the background after a delay; a task still waiting can be removed.
 */
public class YYTaskExecutor {
    public enum TaskType {
        IO
    }

    private static final AtomicInteger sThreadCount = new AtomicInteger();
    private static final ScheduledThreadPoolExecutor sExecutor = new ScheduledThreadPoolExecutor(4, r -> {
        Thread thread = new Thread(r, "YYTaskExecutor-" + sThreadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });
    /** The waiting run of each task, for {@link #removeTask}. */
    private static final Map<Runnable, ScheduledFuture<?>> sWaiting = new HashMap<>();

    public static synchronized void execute(final Runnable task, long delayMillis, int priority, TaskType type) {
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        self[0] = sExecutor.schedule(() -> {
            synchronized (YYTaskExecutor.class) {
                // This runs under the lock that execute holds, so self[0] is already set; removing
                // only while the task still maps to this run leaves a newer schedule of the same
                // task removable.
                sWaiting.remove(task, self[0]);
            }
            task.run();
        }, delayMillis, TimeUnit.MILLISECONDS);
        sWaiting.put(task, self[0]);
    }

    public static synchronized void removeTask(Runnable task) {
        ScheduledFuture<?> waiting = sWaiting.remove(task);
        if (waiting != null) {
            waiting.cancel(false);
        }
    }
}
