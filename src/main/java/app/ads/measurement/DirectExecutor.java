package app.ads.measurement;

import java.util.concurrent.Executor;

/**
 * Executor that runs tasks on the calling thread for kind 0, and on the
 * shared task executor otherwise.
 */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        // Kind 0 runs the command right away on whichever thread calls execute. Every other kind
        // hands the command to the shared executor.
        switch (kind) {
            case 0:
                command.run();
                return;
            default:
                androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor().execute(command);
                return;
        }
    }
}
