/*
 * A Retrofit call that issues GET on the root path with query parameter wa and header
 * ResponseFormat.
 */
package app.notification.document;

public interface RootApi {

    @retrofit2.http.GET(value = "/")
    c0.b.f<l0.o<Void>> getRoot(@retrofit2.http.Query(value = "wa") String wa,
            @retrofit2.http.Header(value = "ResponseFormat") Integer responseFormatEnumCode);
}
