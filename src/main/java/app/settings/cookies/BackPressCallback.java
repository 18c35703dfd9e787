package app.settings.cookies;

import z.a.d;

public final class BackPressCallback extends d {
    public BackPressCallback(boolean b) {
        super(b);
    }

    // Back presses are consumed without any action
    @Override
    public void a() {
    }
}
