/*
 * Routes an exception to a crash-reporting client and then writes the message and exception to the
 * ErrorLogger logger. A non-empty message is sent to the client first. The exception, with the
 * current time and thread, is then queued as a task on the client's worker.
 */
package app.session;

import java.util.Date;
import java.util.Objects;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final k0.d.b logger = k0.d.c_2.c("ErrorLogger");

    public final void reportError(Throwable exception, String message) {
        e0.n.c.g.f(exception, "exception");
        e0.n.c.g.f(message, "message");
        if (message.length() > 0) {
            c.d.b.l.i.a().b(message);
        }
        c.d.b.l.j.g.o controller = c.d.b.l.i.a().a.f;
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(controller);
        Date date = new Date();
        c.d.b.l.j.g.k worker = controller.f;
        c.d.b.l.j.g.w task = new c.d.b.l.j.g.w(controller, date, exception, currentThread);
        worker.b(new c.d.b.l.j.g.l(worker, task));
        logger.d(message, exception);
    }

    // The same reporter, under the names that other callers use.
    public static final ErrorReporter Companion = INSTANCE;
    public static final ErrorReporter ErrorLogger = INSTANCE;

    public final void logError(Throwable exception, String message) {
        reportError(exception, message);
    }

    public final void logError(String message) {
        logMessage(message);
    }

    public final void log(Throwable exception, String message) {
        reportError(exception, message);
    }

    public static void report(Throwable exception, String message) {
        INSTANCE.reportError(exception, message);
    }

    public final void logMessage(String message) {
        e0.n.c.g.f(message, "exception");
        c.d.b.l.i.a().b(message);
        logger.b(message);
    }
}
