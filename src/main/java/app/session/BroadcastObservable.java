/*
 * Emits each broadcast Intent that matches the filter, from a receiver that is registered on
 * subscription and unregistered when the subscription is disposed.
 */
package app.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BroadcastObservable<T extends Intent> implements ObservableOnSubscribe<T> {
    public final Context context;
    public final IntentFilter filter;

    public BroadcastObservable(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(ObservableEmitter<T> emitter) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                emitter.onNext((T) intent);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            // App-internal broadcasts only (e.g. the language change).
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        emitter.setCancellable(() -> context.unregisterReceiver(receiver));
    }
}
