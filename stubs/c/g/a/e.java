// Stand-in for com.squareup.picasso.Callback under its renamed name.
package c.g.a;

import com.squareup.picasso.Callback;

public interface e extends Callback {
    // onSuccess()
    void b();

    // onError(Exception)
    void a(Exception e);

    /**
     * Picasso's calls reach the renamed methods b and a.
     */
    @Override
    default void onSuccess() {
        b();
    }

    @Override
    default void onError(Exception e) {
        a(e);
    }

    /** Callback.EmptyCallback. */
    class a implements e {
        @Override
        public void b() {
        }

        @Override
        public void a(Exception e) {
        }
    }
}
