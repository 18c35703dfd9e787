// Stand-in for androidx.navigation.NavDirections under its renamed name.
package z.s;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface l extends NavDirections {
    // getActionId()
    int a();

    // getArguments()
    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
