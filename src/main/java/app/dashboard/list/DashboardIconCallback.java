/*
 * Callback passed with the logo request in PayoutGraph. When given an exception it tags the icon
 * STANDARD and sets the default red icon drawable; its no-argument method tags the owner's image
 * view CUSTOM instead, so tag_icon records which kind of image the view ends up with.
 */
package app.dashboard.list;

import android.widget.ImageView;

import com.velrerio.app.R;

public final class DashboardIconCallback extends c.g.a.e.a {
    public final ImageView icon;
    public final PayoutGraph owner;

    public DashboardIconCallback(PayoutGraph payoutGraph, ImageView imageView) {
        this.owner = payoutGraph;
        this.icon = imageView;
    }

    @Override
    public void a(Exception exc) {
        ImageView imageView = this.icon;
        imageView.setTag(R.id.tag_icon, SliderMode.STANDARD);
        imageView.setImageResource(R.drawable.ic_velrerio_red);
    }

    @Override
    public void b() {
        this.owner.imageView.setTag(R.id.tag_icon, SliderMode.CUSTOM);
    }
}
