/*
 * Shows one item of an ArrayAdapter at a time in title, value, value-symbol and description text
 * views. selectedItemPosition holds the index, and currentItem clamps it into the adapter's range
 * on every read. setAdapter resets the position to 0 and shows the first item. setSelected finds
 * an item by id and shows it without calling the listener, while updateSelectedItem shows the item
 * at the current position and reports its id with the given action. The arrows appear only when
 * editing is enabled and the adapter holds more than one item, and each child view is looked up
 * lazily on first use.
 */
package com.velrerio.app.views.dashboard.graphs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dashboard.achievement.ActionListener;

import com.velrerio.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

import unnamed.GraphControlsButtonLookup;
import unnamed.GraphControlsDescriptionLookup;
import unnamed.GraphControlsNavigationListener;

/**
 * The controls in the middle of a graph: the selected item's title, value and description, with
 * arrows to step to the previous or next item of the adapter. Stepping (or setSelected) shows the
 * item; stepping also tells the listener, with the direction, which item is now selected.
 */
public final class GraphControlsView extends LinearLayout {
    /**
     * Public and written from outside, so it may point past the end after the adapter shrinks.
     * currentItem tolerates this by clamping: position 5 with 3 items shows item 2.
     */
    public int selectedItemPosition;
    private ArrayAdapter<GraphControlsItem> adapter;
    /**
     * Called only from updateSelectedItem; setAdapter and setSelected change the shown item
     * silently.
     */
    private ActionListener itemSelectedListener;
    private boolean editEnabled = true;

    /**
     * Resolved on first access; the constructor touches both buttons right after inflating, so
     * their lookups run against the inflated layout.
     */
    private final Lazy nextButton = LazyKt.lazy(new GraphControlsButtonLookup(0, this));
    private final Lazy previousButton = LazyKt.lazy(new GraphControlsButtonLookup(1, this));
    private final Lazy descriptionView = LazyKt.lazy(new GraphControlsDescriptionLookup(0, this));
    private final Lazy titleView = LazyKt.lazy(new GraphControlsDescriptionLookup(1, this));
    private final Lazy valueSymbolView = LazyKt.lazy(new GraphControlsDescriptionLookup(2, this));
    private final Lazy valueView = LazyKt.lazy(new GraphControlsDescriptionLookup(3, this));

    // One item the controls can show.
    public static final class GraphControlsItem {
        public final String id;
        public final String title;
        public final String value;
        public final String valueSymbol;
        public final String description;

        public GraphControlsItem(String id, String title, String value, String valueSymbol, String description) {
            this.id = id;
            this.title = title;
            this.value = value;
            this.valueSymbol = valueSymbol;
            this.description = description;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GraphControlsItem)) {
                return false;
            }
            GraphControlsItem that = (GraphControlsItem) other;
            // Every field takes part, so two items with the same id but different values are not
            // equal.
            return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(value, that.value)
                    && Objects.equals(valueSymbol, that.valueSymbol) && Objects.equals(description, that.description);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, keeping the two consistent.
            return Objects.hash(id, title, value, valueSymbol, description);
        }

        // An ArrayAdapter shows an item by its title.
        @Override
        public String toString() {
            return title;
        }
    }

    public GraphControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.graph_controls_view, this);
        getNextButton().setOnClickListener(new GraphControlsNavigationListener(0, this));
        getPreviousButton().setOnClickListener(new GraphControlsNavigationListener(1, this));
        // Until an adapter with at least two items is set, the arrows stay invisible.
        updateArrows();
    }

    // mask flags which arguments fall back to their defaults (bit 2: attrs, bit 4: defStyleAttr).
    public GraphControlsView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // For example, mask 6 drops both, giving attrs null and defStyleAttr 0, while mask 2 drops
        // only attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View getNextButton() {
        return (View) nextButton.getValue();
    }

    public View getPreviousButton() {
        return (View) previousButton.getValue();
    }

    public ArrayAdapter<GraphControlsItem> getAdapter() {
        return adapter;
    }

    public void setAdapter(ArrayAdapter<GraphControlsItem> adapter) {
        this.adapter = adapter;
        // The old position belonged to the previous list; callers that want to keep a selection
        // re-select by id afterwards, as BarGraphView.bindKpis does.
        this.selectedItemPosition = 0;
        updateArrows();
        // With a null or empty adapter currentItem is null, so all four texts are cleared.
        showItem(currentItem());
    }

    public void setOnItemSelectedListener(ActionListener listener) {
        this.itemSelectedListener = listener;
    }

    // Whether the arrows are offered (a graph that only shows its selection turns them off).
    public void setEditEnabled(boolean enabled) {
        this.editEnabled = enabled;
        updateArrows();
    }

    public boolean isEditEnabled() {
        return editEnabled;
    }

    // Shows the item at selectedItemPosition and tells the listener it is selected.
    public void updateSelectedItem(ActionListener.Action action) {
        GraphControlsItem item = currentItem();
        showItem(item);
        // Nothing is reported when the adapter is empty or no listener is set.
        if (item != null && itemSelectedListener != null) {
            itemSelectedListener.onAction(item.id, action);
        }
    }

    // Shows the item with this id (the graph selected it); an unknown id clears the texts.
    public void setSelected(String id) {
        if (adapter != null) {
            // A linear scan, so with duplicate ids the first match wins.
            for (int position = 0; position < adapter.getCount(); position++) {
                GraphControlsItem item = adapter.getItem(position);
                // Objects.equals lets a null id match an item whose id is null.
                if (item != null && Objects.equals(item.id, id)) {
                    selectedItemPosition = position;
                    showItem(item);
                    return;
                }
            }
        }
        // An unknown id clears the texts but leaves selectedItemPosition unchanged, so currentItem
        // still returns the previously selected item.
        showItem(null);
    }

    private GraphControlsItem currentItem() {
        if (adapter == null || adapter.getCount() == 0) {
            return null;
        }
        // Clamps into 0..count-1; for example, -2 reads item 0.
        return adapter.getItem(Math.max(0, Math.min(selectedItemPosition, adapter.getCount() - 1)));
    }

    private void showItem(GraphControlsItem item) {
        ((TextView) titleView.getValue()).setText(item != null ? item.title : null);
        ((TextView) valueView.getValue()).setText(item != null ? item.value : null);
        ((TextView) valueSymbolView.getValue()).setText(item != null ? item.valueSymbol : null);
        ((TextView) descriptionView.getValue()).setText(item != null ? item.description : null);
    }

    private void updateArrows() {
        // INVISIBLE rather than GONE keeps the arrows' space, so the texts do not shift when the
        // count drops to one.
        int visibility = editEnabled && adapter != null && adapter.getCount() > 1 ? VISIBLE : INVISIBLE;
        getNextButton().setVisibility(visibility);
        getPreviousButton().setVisibility(visibility);
    }
}
