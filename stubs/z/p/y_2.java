// Stand-in for androidx.lifecycle.ViewModel under its renamed name.
package z.p;

import androidx.lifecycle.ViewModel;

public abstract class y_2 extends ViewModel {
    // onCleared()
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
