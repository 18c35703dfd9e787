package app.web.passport;

import l0.o;
import l0.u.x;

public interface PageFetchApi {
    @l0.u.f
    c0.b.f<o<String>> fetchPage(@x String url);
}
