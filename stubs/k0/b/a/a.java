// Stand-in for the Runnable of anko's Context.runOnUiThread { } (anko is not served) under its
// renamed name: it runs the block on the context it was given.
package k0.b.a;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a implements Runnable {
    private final Context context;
    private final Function1<? super Context, Unit> block;

    public a(Context context, Function1<? super Context, Unit> block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke(context);
    }
}
