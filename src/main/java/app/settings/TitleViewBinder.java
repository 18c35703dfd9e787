/*
 * Base row binder for settings models that writes the model's title into the row's title TextView;
 * payloads are ignored, so every bind rewrites the title.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

public abstract class TitleViewBinder<TYPE extends SettingsModel> implements c.c.a.a.k.c_2.a<TYPE> {
    public void bindTitle(TYPE model, c.c.a.a.k.d finder, List<Object> payloads) {
        View findViewById = finder.b(R.id.title);
        TextView textView = (TextView) findViewById;
        textView.setText(model.getTitle());
    }
}
