package com.velrerio.api.passport;

import c0.b.StandInCallAdapterFactory;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the passport. The passport's address is a setting: the system
 * property {@value #URL_SETTING} or, when that is not set, the environment variable
 * {@value #URL_ENV}; nothing else is assumed.
 */
public class PassportApiClient {
    public static final String URL_SETTING = "velrerio.passport.url";
    public static final String URL_ENV = "VELRERIO_PASSPORT_URL";

    /** The passport's base URL, always ending with a slash. */
    public static final String DEFAULT_URL = readBaseUrl();

    private final i0.x.b okBuilder;
    private final Retrofit.Builder adapterBuilder;

    public PassportApiClient() {
        this.okBuilder = new i0.x.b();
        this.adapterBuilder = new Retrofit.Builder()
                .baseUrl(DEFAULT_URL)
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(i0.StandInResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(l0.StandInResponseCallAdapterFactory.create())
                .addCallAdapterFactory(StandInCallAdapterFactory.create());
    }

    /** A passport page address from a path relative to the base URL (e.g. "issue/hrd/selectM"). */
    public static String buildUrl(String path) {
        return DEFAULT_URL + path;
    }

    /** A passport address from a path that may start with a slash (e.g. "/GetEndpointIcon/1"). */
    public static String getFullUrl(String path) {
        return path.startsWith("/") ? DEFAULT_URL + path.substring(1) : DEFAULT_URL + path;
    }

    public i0.x.b getOkBuilder() {
        return okBuilder;
    }

    public i0.x.b c() {
        return getOkBuilder();
    }

    /** A service over an HTTP client built from the OkHttp builder as it is now. */
    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(new i0.x(okBuilder)).build().create(serviceClass);
    }

    public <S> S a(Class<S> serviceClass) {
        return createService(serviceClass);
    }

    private static String readBaseUrl() {
        String url = System.getProperty(URL_SETTING);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(URL_ENV);
        }
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalStateException("The passport address is not set: give the system property "
                    + URL_SETTING + " or the environment variable " + URL_ENV + " (e.g. http://127.0.0.1:8080/)");
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Passport answers that the code reads as String (site, tenants, sign-in results, whole pages)
     * are plain text, not JSON strings: they are handed on as the body's text.
     */
    static final class PlainTextConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody body) throws IOException {
                    return body.string();
                }
            };
        }
    }
}
