// Stand-in for kotlin.sequences.Sequence under its renamed name.
package e0.r;

import kotlin.sequences.Sequence;

public interface b<T> extends Sequence<T> {
}
