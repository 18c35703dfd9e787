/*
 * Holds per-pass counters for filling from a SparseArray of cached views and logs through a logger
 * named "fillWithLayouter".
 */
package app.recycler.layouter.cache;

import android.util.SparseArray;
import android.view.View;

import e0.n.c.g;

import java.text.MessageFormat;

import k0.d.b;
import k0.d.c_2;

public final class CacheFiller
{
    public final b logger;
    public final SparseArray<View> viewCache;
    /**
     * Not reset by beginFill, unlike the other three counters.
     */
    public int spareCount;

    public int pulledCount;
    public int reusedCount;

    public int cachedCount;

    // Resets the counters and logs the start of a fill pass.
    public void beginFill(
        final int startPos
    ) {
        pulledCount = 0;
        reusedCount = 0;
        // Snapshot of the cache size at the start of the pass; later changes to the cache do not
        // update it.
        cachedCount = viewCache.size();

        logger.c(MessageFormat.format("start position = {0}", new Object[] {startPos}));
        logger.c(MessageFormat.format("cached items = {0}", new Object[] {cachedCount}));
    }

    public CacheFiller(
        final SparseArray<View> viewCache
    ) {
        g.f(viewCache, "viewCache");
        this.viewCache = viewCache;
        this.logger = c_2.c("fillWithLayouter");
    }
}
