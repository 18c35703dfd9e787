// Stand-in for kotlin.Lazy under a second renamed name; it points at the first one, e0.c_2.
package n5;

public interface i_2<T> extends e0.c_2<T> {
}
