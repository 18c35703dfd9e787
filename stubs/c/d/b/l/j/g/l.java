// Plain stand-in for the worker's task wrapper (crash reporting is not served) under its renamed name.
package c.d.b.l.j.g;

public final class l implements Runnable {
    public final k worker;
    public final Runnable task;

    public l(k worker, Runnable task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
