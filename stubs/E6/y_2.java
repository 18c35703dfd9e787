// Stand-in for retrofit2.Response under its name from a second renaming run; it is the same
// wrapper as l0.o.
package E6;

public class y_2<T> extends l0.o<T> {
    public y_2(retrofit2.Response<T> response) {
        super(response);
    }
}
