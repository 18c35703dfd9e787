/*
 * A Parcelable operation that maps one double to another.
 */
package app.modifier.steps;

import android.os.Parcelable;

public interface StepOperation extends Parcelable {
    double apply(double d);
}
