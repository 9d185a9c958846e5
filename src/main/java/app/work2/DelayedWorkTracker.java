/*
 * Bundles a WorkScheduler and a second runnable scheduler, both fixed at construction, with a
 * raw-typed runnables map that starts empty and accepts any key and value.
 */
package app.work2;

import com.bumptech.glide.g_2;

import java.util.HashMap;

import app.work.AppLogger;

public final class DelayedWorkTracker {
    public static final String TAG = AppLogger.buildTag("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final g_2 runnableScheduler;
    public final HashMap runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, g_2 runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap<>();
    }
}
