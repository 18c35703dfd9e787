/*
 * Wraps the search for the child view with id tag_icon inside a TagView as a no-argument Kotlin
 * function; each invoke repeats the findViewById search.
 */
package app.dashboard.list;

import android.widget.ImageView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.TagView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagIconLookup extends Lambda implements Function0 {

    public final TagView view;

    @Override
    public final Object invoke() {
        return (ImageView) this.view.findViewById(R.id.tag_icon);
    }

    public TagIconLookup(TagView tagView) {
        super(0);
        this.view = tagView;
    }
}
