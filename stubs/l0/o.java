// Stand-in for retrofit2.Response under its renamed name (final, so it wraps one): a() is
// isSuccessful(), a is raw() (the OkHttp response), b is body(), c is errorBody(); body() is also
// called by its real name.
package l0;

public class o<T> {
    private final retrofit2.Response<T> response;
    public final i0.f0_2 a;
    public final T b;
    public final i0.h0_2 c;

    public o(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new i0.f0_2(response.raw());
        this.b = response.body();
        this.c = i0.h0_2.from(response.errorBody());
    }

    public boolean a() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }
}
