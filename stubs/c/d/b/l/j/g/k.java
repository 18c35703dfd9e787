// Plain stand-in for CrashlyticsBackgroundWorker (crash reporting is not served) under its renamed name:
// runs the reporter's tasks one at a time off the calling thread.
package c.d.b.l.j.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class k {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reporter");
        thread.setDaemon(true);
        return thread;
    });

    // submit(Runnable)
    public Future<?> b(Runnable task) {
        return executor.submit(task);
    }
}
