package app.dashboard2;

import e0.n.c.g;

// Extracts the value map from the settings
public final class LoggerExtractor<T, R> implements c0.b.r.h {
    public final static LoggerExtractor INSTANCE = new LoggerExtractor();

    @Override
    public Object a(Object o) {
        Settings settings = (Settings) o;
        g.f(settings, "it");
        return settings.values;
    }
}
