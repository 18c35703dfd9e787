/*
 * Answers whether an Intent can be handled by asking the stored context's PackageManager which
 * activities match it.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ActivityResolver implements IntentResolver {
    public final Context context;

    public ActivityResolver(Context context) {
        e0.n.c.g.f(context, "context");
        this.context = context;
    }

    @Override
    public boolean canHandle(Intent intent) {
        e0.n.c.g.f(intent, "intent");
        List<ResolveInfo> queryIntentActivities = this.context.getPackageManager().queryIntentActivities(intent, 65536);
        e0.n.c.g.e(queryIntentActivities, "context.packageManager.q\u2026CH_DEFAULT_ONLY\n        )");
        // True exactly when the query found at least one matching activity.
        return !queryIntentActivities.isEmpty();
    }
}
