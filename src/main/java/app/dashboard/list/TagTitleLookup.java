/*
 * Wraps the search for the child view with id tag_title inside a TagView as a no-argument Kotlin
 * function; each invoke repeats the findViewById search.
 */
package app.dashboard.list;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.TagView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagTitleLookup extends Lambda implements Function0 {

    public final TagView view;

    @Override
    public final Object invoke() {
        return (TextView) this.view.findViewById(R.id.tag_title);
    }

    public TagTitleLookup(TagView tagView) {
        super(0);
        this.view = tagView;
    }
}
