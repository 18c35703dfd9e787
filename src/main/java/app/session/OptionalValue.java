/*
 * A value that may be absent, so that it can travel through an Rx stream (which carries no nulls).
 */
package app.session;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public final boolean isEmpty() {
        return value == null;
    }

    public final boolean isAbsent() {
        return isEmpty();
    }

    public final T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OptionalValue && java.util.Objects.equals(value, ((OptionalValue<?>) other).value));
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OptionalValue(value=" + value + ")";
    }
}
