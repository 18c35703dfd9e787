/*
 * Marker interface with no methods, implemented by DefaultLayoutItem.
 */
package app.recycler.layouter.item;

public interface LayoutItem {
}
