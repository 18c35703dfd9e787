package app.common;

import app.session.EndpointHolder;

/**
 * The interceptor of one tenant endpoint (gateway, file, objects, ...): EndpointHolder sends each
 * request to the endpoint's URL with the tenant's access token. The session sets both after the
 * tenant login and clears them (empty text) when it ends.
 */
public class EndpointInterceptor extends EndpointHolder {

    public String getUrl() {
        return host != null ? host : "";
    }

    // An empty URL leaves the requests' own host in place.
    public void setUrl(String url) {
        host = url != null && !url.isEmpty() ? url : null;
    }

    public String getAccessToken() {
        return token != null ? token : "";
    }

    // An empty token sends no Authorization header.
    public void setAccessToken(String accessToken) {
        token = accessToken != null && !accessToken.isEmpty() ? accessToken : null;
    }
}
