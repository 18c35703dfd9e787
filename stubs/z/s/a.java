// Stand-in for androidx.navigation.ActionOnlyNavDirections under its renamed name (the real class is
// final, so this one holds it).
package z.s;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

public final class a implements l {
    public final ActionOnlyNavDirections directions;

    public a(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int a() {
        return directions.getActionId();
    }

    @Override
    public Bundle b() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && directions.equals(((a) other).directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }

    @Override
    public String toString() {
        return directions.toString();
    }
}
