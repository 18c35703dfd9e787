// Stand-in for okhttp3.Protocol under its renamed name (an enum, so its constant is handed on).
package i0;

public final class y_2 {
    public static final okhttp3.Protocol HTTP_1_1 = okhttp3.Protocol.HTTP_1_1;

    private y_2() {
    }
}
