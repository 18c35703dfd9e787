/*
 * Extracts the content text from a privacy policy response. A null content becomes an empty
 * string, so the map never returns null, which RxJava 2 rejects with an error.
 */
package app.notification.document;

import com.velrerio.api.gateway.model.PrivacyPolicyResponse;

import io.reactivex.functions.Function;

public final class PrivacyPolicyMapper<T, R> implements Function {
    public static final PrivacyPolicyMapper INSTANCE = new PrivacyPolicyMapper();
    @Override
    public Object apply(Object obj) {
        PrivacyPolicyResponse it = (PrivacyPolicyResponse) obj;

        String content = it.getContent();
        return content != null ? content : "";
    }
}
