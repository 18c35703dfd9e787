// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name.
package z.p;

import androidx.lifecycle.LifecycleOwner;

public interface l extends LifecycleOwner {
}
