/*
 * Parses a JSON string into a list of TenantEndpoint objects with Gson. getTenants applies it to
 * the string that passportApi.b() yields. It holds no state, so a single shared INSTANCE is used.
 */
package app.web.passport;

import com.google.gson.Gson;

import e0.n.c.g;

import java.util.List;

public final class TenantsMapper<T, R> implements c0.b.r.h {
    public static final TenantsMapper INSTANCE = new TenantsMapper<>();

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        g.f(str, "it");
        Object parsed = new Gson().fromJson(str, new TenantEndpointListType().b);
        g.d(parsed);
        return (List) parsed;
    }
}
