// Stand-in for io.reactivex.functions.Action under its renamed name (run keeps its name).
package c0.b.r;

import io.reactivex.functions.Action;

public interface a extends Action {
}
