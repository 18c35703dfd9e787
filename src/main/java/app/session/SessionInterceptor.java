/*
 * The interceptor that carries the session to the backend: the endpoint host, the bearer token and
 * the extra headers of EndpointHolder, which does the work.
 */
package app.session;

public final class SessionInterceptor extends EndpointHolder {
    public SessionInterceptor() {
        super();
    }
}
