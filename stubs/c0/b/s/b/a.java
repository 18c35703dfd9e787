// Stand-in for io.reactivex.internal.functions.Functions under its renamed name: its constants
// (under the stand-in functional types, as the code passes them to c0.b.f.z) hand on to the real ones.
package c0.b.s.b;

import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a {
    // EMPTY_ACTION
    public static final c0.b.r.a c_4 = Functions.EMPTY_ACTION::run;
    // the same field under its other spelling
    public static final c0.b.r.a c = c_4;
    // emptyConsumer()
    public static final c0.b.r.e<Object> d = Functions.emptyConsumer()::accept;
    // ON_ERROR_MISSING
    public static final c0.b.r.e<Throwable> e_3 = Functions.ON_ERROR_MISSING::accept;
    // the same field under its other spelling
    public static final c0.b.r.e<Throwable> e = e_3;

    private a() {
    }

    // NotificationOnComplete: Functions.notificationOnComplete(Consumer)
    public static final class i<T> implements c0.b.r.a {
        private final Action action;

        public i(Consumer<? super Notification<T>> onNotification) {
            this.action = Functions.notificationOnComplete(onNotification);
        }

        @Override
        public void run() throws Exception {
            action.run();
        }
    }

    // NotificationOnError: Functions.notificationOnError(Consumer)
    public static final class j<T> implements c0.b.r.e<Throwable> {
        private final Consumer<Throwable> consumer;

        public j(Consumer<? super Notification<T>> onNotification) {
            this.consumer = Functions.notificationOnError(onNotification);
        }

        @Override
        public void c(Throwable error) throws Exception {
            consumer.accept(error);
        }
    }

    // NotificationOnNext: Functions.notificationOnNext(Consumer)
    public static final class k<T> implements c0.b.r.e<T> {
        private final Consumer<T> consumer;

        public k(Consumer<? super Notification<T>> onNotification) {
            this.consumer = Functions.notificationOnNext(onNotification);
        }

        @Override
        public void c(T value) throws Exception {
            consumer.accept(value);
        }
    }
}
