// Stand-in for com.squareup.picasso.RequestCreator under its renamed name: holds the real request (its
// constructor is not public). Kotlin callers use the real names.
package c.g.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public final class w {
    public final RequestCreator request;

    public w(RequestCreator request) {
        this.request = request;
    }

    // placeholder(Drawable)
    public w e(Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    public w placeholder(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    // into(Target)
    public void d(Target target) {
        request.into(target);
    }

    // into(ImageView, Callback)
    public void c(ImageView target, Callback callback) {
        request.into(target, callback);
    }

    public void into(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
