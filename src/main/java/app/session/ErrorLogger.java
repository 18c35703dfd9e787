/*
 * Logs a failure that the code recovers from: hands it on to ErrorReporter.
 */
package app.session;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error, String message) {
        ErrorReporter.INSTANCE.reportError(error, message != null ? message : "");
    }
}
