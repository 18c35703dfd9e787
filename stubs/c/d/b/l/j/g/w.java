// Plain stand-in for the controller's write-non-fatal task (crash reporting is not served) under its
// renamed name: writes the exception, its time, thread and the custom keys to the Android log.
package c.d.b.l.j.g;

import android.util.Log;

import java.util.Date;

public final class w implements Runnable {
    public final o controller;
    public final Date date;
    public final Throwable throwable;
    public final Thread thread;

    public w(o controller, Date date, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.e("CrashReporter", "non-fatal at " + date + " on " + thread.getName() + " " + c.d.b.l.i.customKeysForLog(), throwable);
    }
}
