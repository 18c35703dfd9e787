/*
 * Declares one GET call whose full URL is supplied when it is called.
 */
package app.web.passport;

import l0.o;
import retrofit2.http.Url;

public interface PageFetchApi {
    @retrofit2.http.GET
    c0.b.f<o<String>> fetchPage(@Url String url);
}
