// Stand-in for org.slf4j.Logger under its renamed name, over the real logger: b is info(String),
// c is debug(String), d is error(String, Throwable), e is debug(String, Object).
package k0.d;

import org.slf4j.Logger;

public final class b {
    private final Logger logger;

    b(Logger logger) {
        this.logger = logger;
    }

    // a plain debug line (Logger.debug(String))
    public void log(String message) {
        c(message);
    }

    public void b(String message) {
        logger.info(message);
    }

    public void c(String message) {
        logger.debug(message);
    }

    public void d(String message, Throwable thrown) {
        logger.error(message, thrown);
    }

    public void e(String format, Object argument) {
        logger.debug(format, argument);
    }
}
