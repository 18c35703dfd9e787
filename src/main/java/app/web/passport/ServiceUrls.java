/*
 * Holds one entry of the service endpoints JSON: a service key and its URL. Gson fills the two
 * fields by their SerializedName keys, and ServiceEndpointsMapper turns each entry into one map
 * pair. Equality compares both fields, hashCode treats a null field as 0, and toString prints both
 * fields.
 */
package app.web.passport;

import e0.n.c.g;

public final class ServiceUrls {

    @com.google.gson.annotations.SerializedName("serviceKey")
    private String serviceKey;

    @com.google.gson.annotations.SerializedName("serviceUrl")
    private String serviceUrl;

    public final String getServiceKey() {
        return this.serviceKey;
    }

    public final String getServiceUrl() {
        return this.serviceUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceUrls) {
                ServiceUrls serviceUrls = (ServiceUrls) other;
                if (!g.b(this.serviceKey, serviceUrls.serviceKey) || !g.b(this.serviceUrl, serviceUrls.serviceUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.serviceKey;
        int i = 0;
        // Computes 31 * hash(serviceKey) + hash(serviceUrl), so if both fields are null the result
        // is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.serviceUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.i("ServiceUrls(serviceKey=");
        builder.append(this.serviceKey);
        builder.append(", serviceUrl=");
        return c.b.a.a.a.d(builder, this.serviceUrl, ")");
    }
}
