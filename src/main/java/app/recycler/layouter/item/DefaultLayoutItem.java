/*
 * Empty LayoutItem implementation with no state or behaviour.
 */
package app.recycler.layouter.item;

public class DefaultLayoutItem
    implements LayoutItem
{ }
