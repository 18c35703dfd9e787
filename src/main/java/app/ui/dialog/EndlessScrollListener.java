/*
 * Scroll listener that asks for the next page when the list nears its end; subclasses supply
 * onLoadMore. loading stays true from a request until the item count grows, which prevents
 * repeated requests while a page is pending. previousTotal and pageCount carry state between
 * scroll events.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
  public int visibleItemCount;
  public int totalItemCount;
  public int pageCount;
  public int firstVisibleItem;

  public boolean loading = true;

  public int previousTotal;

  public abstract void onLoadMore(int page, int itemCount);

  @Override
  public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(mRecyclerView, "mRecyclerView");
    // Works only with a LinearLayoutManager; any other manager type makes this cast throw.
    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    this.visibleItemCount = mRecyclerView.getChildCount();
    Intrinsics.checkNotNull(layoutManager);
    this.totalItemCount = layoutManager.getItemCount();
    int first = layoutManager.findFirstVisibleItemPosition();
    this.firstVisibleItem = first;
    int visible = this.visibleItemCount;
    int total = this.totalItemCount;
    Intrinsics.checkNotNullParameter(mRecyclerView, "recyclerView");
    // A shrinking list is treated as a reset: page counting restarts, and an emptied list waits
    // for its first load.
    if (total < this.previousTotal) {
      this.pageCount = 0;
      this.previousTotal = total;
      if (total == 0)
        this.loading = true;
    }
    // Example: previousTotal is 0 and a page of 20 arrives, so total is 20. loading clears,
    // previousTotal becomes 20 and pageCount becomes 1.
    if (this.loading && total > this.previousTotal) {
      this.loading = false;
      this.previousTotal = total;
      ++this.pageCount;
    }
    // Request the next page once the end of the list is within five items.
    int visibleThreshold = 5;
    // Example: 20 items, 8 visible, first visible at 7. Then 20-8 = 12 <= 7+5 = 12, so
    // onLoadMore(2, 20) fires and loading is set again.
    if (!this.loading && total - visible <= first + visibleThreshold) {
      this.onLoadMore(this.pageCount + 1, total);
      this.loading = true;
    }
  }
}
