/*
 * Turns the body of the service endpoints page into LoginData for a tenant login. It splits the
 * body into lines, takes the line chosen by the e0.k.c_2 helpers, parses it with Gson as a list of
 * ServiceUrls, and builds a map from service key to URL. Missing FileUrl and Object entries are
 * filled from the tenant URL with the same "-app" pairs that FallbackLoginMapper uses. Unlike the
 * fallback, GatewayUrl is present only if the page lists it.
 */
package app.web.passport;

import com.velrerio.app.services.LoginData;
import com.velrerio.app.services.passport.TenantLoginResult;
import com.google.gson.Gson;

import e0.n.c.g;
import e0.s.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import l0.o;

public final class ServiceEndpointsMapper<T, R> implements c0.b.r.h {
    public final WebPagePassportService.TenantLoginMapper parent;
    public final TenantLoginResult result;

    @Override
    public Object a(Object obj) {
        o response = (o) obj;
        g.f(response, "it");
        Gson gson = new Gson();
        String str2 = (String) response.b;
        String str;
        if (str2 != null) {
            // Split the page into lines and pick the JSON line from them
            String[] delimiters = {"\r\n", "\n", "\r"};
            e0.r.b parts = e0.s.h.k(str2, delimiters, 0, false, 0, 2);
            e0.r.f lines = new e0.r.f<>(parts, new j(str2));
            ArrayList lineList = new ArrayList<>();
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                lineList.add(iterator.next());
            }
            str = (String) e0.k.c_2.d(e0.k.c_2.m(lineList));
            // If no line is selected, the text falls back to the empty string, as a null body does
            // below.
            if (str == null) {
                str = "";
            }
        } else {
            str = "";
        }
        // The selected line is expected to be a JSON array of objects with serviceKey and
        // serviceUrl fields, for example [{"serviceKey":"FileUrl","serviceUrl":"..."}].
        Object parsed = gson.fromJson(str, new ServiceUrlListType().b);
        g.d(parsed);
        Iterable iterable = (Iterable) parsed;
        ArrayList arrayList = new ArrayList<>(c.h.a.a.e(iterable, 10));
        for (ServiceUrls serviceUrls : (Iterable<ServiceUrls>) iterable) {
            arrayList.add(new e0.e(serviceUrls.getServiceKey(), serviceUrls.getServiceUrl()));
        }
        Map serviceMap = e0.k.c_2.B(e0.k.c_2.x(arrayList));
        // Each default is added only when the page did not list that key, so values from the page
        // take precedence.
        if (!serviceMap.containsKey("FileUrl")) {
            serviceMap.put("FileUrl", e0.s.h.o(this.result.getUrl(), "-app", "-file", false, 4));
        }
        if (!serviceMap.containsKey("Object")) {
            serviceMap.put("Object", e0.s.h.o(this.result.getUrl(), "-app", "-object", false, 4));
        }
        return new LoginData(this.result, new ArrayList<>(), serviceMap, this.parent.tenantId);
    }

    public ServiceEndpointsMapper(WebPagePassportService.TenantLoginMapper parent, TenantLoginResult tenantLoginResult) {
        this.parent = parent;
        this.result = tenantLoginResult;
    }
}
