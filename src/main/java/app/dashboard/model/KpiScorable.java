/*
 * Parcelable step contract that exposes an id, lower and upper bounds, and a scale(double)
 * function.
 */
package app.dashboard.model;

import android.os.Parcelable;

public interface KpiScorable extends Parcelable {
	int getId();

	double getLowerBound();

	double scale(double value);

	double getUpperBound();
}
