/*
 * Binder for QuickLockSettingsModel rows: it sets the title through TitleViewBinder, fills the
 * description and status views with the translated second and third lines, and makes the whole row
 * clickable, passing the model to checkCallback.
 */
package app.settings;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

public final class SettingsItemBinder extends TitleViewBinder {
    public final e0.n.b.l<QuickLockSettingsModel, e0.j> checkCallback;

    @Override
    public void a(Object obj, c.c.a.a.k.d finder, List list) {
        QuickLockSettingsModel quickLockSettingsModel = (QuickLockSettingsModel) obj;
        bindTitle(quickLockSettingsModel, finder, list);
        View descriptionView = finder.b(R.id.description);
        TextView textView = (TextView) descriptionView;
        textView.setText(quickLockSettingsModel.secondLine.translate());
        View statusView = finder.b(R.id.status);
        TextView textView2 = (TextView) statusView;
        textView2.setText(quickLockSettingsModel.thirdLine.translate());
        // A new listener is set on each bind, so a reused row view reports the model bound to it
        // last.
        finder.a().setOnClickListener(new ItemClickListener(this, quickLockSettingsModel));
    }

    public SettingsItemBinder(e0.n.b.l<? super QuickLockSettingsModel, e0.j> callback) {
        this.checkCallback = (e0.n.b.l<QuickLockSettingsModel, e0.j>) callback;
    }
}
