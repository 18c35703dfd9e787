/*
 * Maps an emitted map to the PayeeDetails stored under the fixed int key; a missing key or null
 * value makes requireNonNull throw, which errors the stream.
 */
package app.dashboard;

import app.notification.document.PayeeDetails;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Objects;

public final class ValueByKeyMapper<T, R> implements Function {
    public final int key;

    @Override
    public Object apply(Object o) {
        Map it = (Map) o;
        Object value = it.get(this.key);
        Objects.requireNonNull(value);
        return (PayeeDetails) value;
    }

    public ValueByKeyMapper(int key) {
        this.key = key;
    }
}
