/*
 * Marker list item with no fields or members of its own, so instances carry no data.
 */
package app.dashboard.list;

import c.c.a.a.h;

public final class PlaceholderModel implements h {
}
