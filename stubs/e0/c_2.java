// Stand-in for kotlin.Lazy under its renamed name.
package e0;

import kotlin.Lazy;

public interface c_2<T> extends Lazy<T> {
}
