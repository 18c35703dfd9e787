// Stand-in for com.jakewharton.rxrelay2.BehaviorRelay under its renamed name: an Observable (as the
// real relay is) over a real BehaviorRelay, and a Consumer of the values it takes.
package c.e.a;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class b<T> extends c0.b.f<T> implements c0.b.r.e<T> {
    private final BehaviorRelay<T> relay;

    // BehaviorRelay.create()
    public b() {
        this(BehaviorRelay.<T>create());
    }

    private b(BehaviorRelay<T> relay) {
        super(relay);
        this.relay = relay;
    }

    // BehaviorRelay.createDefault(T)
    public static <T> b<T> F(T defaultValue) {
        return new b<>(BehaviorRelay.createDefault(defaultValue));
    }

    // BehaviorRelay.create(), under its real name for the Kotlin callers
    public static <T> b<T> create() {
        return new b<>();
    }

    // BehaviorRelay.createDefault(T), under its real name for the Kotlin callers
    public static <T> b<T> createDefault(T defaultValue) {
        return F(defaultValue);
    }

    // accept(T)
    @Override
    public void c(T value) {
        relay.accept(value);
    }

    @Override
    public void accept(T value) {
        relay.accept(value);
    }

    // getValue()
    public T G() {
        return relay.getValue();
    }

    public T getValue() {
        return relay.getValue();
    }
}
