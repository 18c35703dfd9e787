/*
 * Static helpers only; the class has no instances.
 */
package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Small helpers the segment and floating button views are built with. */
public final class PeriodHierarchyHelper {
    private PeriodHierarchyHelper() {
    }

    // lazy(initializer)
    public static <T> n5.i_2<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs at most once, on the first getValue; Kotlin's default lazy is
        // synchronized, so concurrent first reads share one result.
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new n5.i_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    // ContextCompat.getDrawable
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
