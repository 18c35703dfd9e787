/*
 * Holds a Context that ContextProvider and IntentResolverProvider read.
 */
package app.di;

import android.content.Context;

public class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        e0.n.c.g.f(context, "context");
        this.context = context;
    }
}
