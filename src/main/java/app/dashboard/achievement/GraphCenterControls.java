/*
 * Vertical LinearLayout that inflates graph_center_controls into itself and shows either an image
 * or a text value. Each setDisplay call shows one of the two and hides the other. Its two child
 * views come from the provider objects wrapped in imageLazy and titleLazy and are read through
 * getValue.
 */
package app.dashboard.achievement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ViewUtils;

import com.velrerio.app.R;

public final class GraphCenterControls extends LinearLayout {
    public static final int defaultStyle = 0;
    public final e0.c_2 imageLazy = c.h.a.a.r(new GraphImageViewProvider(this));
    public final e0.c_2 titleLazy = c.h.a.a.r(new GraphValueViewProvider(this));

    // mask flags which arguments fall back to their defaults (bit 4: defStyleAttr)
    public GraphCenterControls(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // Only bit 4 of mask is tested: a mask of 4 or 6 gives style 0, while a mask of 0 or 2
        // keeps defStyleAttr.
        super(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout.inflate(context, R.layout.graph_center_controls, this);
    }

    private final ImageView getImageView() {
        return (ImageView) this.imageLazy.getValue();
    }

    private final TextView getTitleView() {
        return (TextView) this.titleLazy.getValue();
    }

    public final void setDisplay(CharSequence value, int imageResId) {
        // 0 means no image resource, so the text path is taken; on the image path the text view
        // keeps its old text while hidden.
        if (imageResId == 0) {
            getTitleView().setText(value);
            ViewUtils.setVisible(getImageView(), Boolean.FALSE, 0, 2);
            ViewUtils.setVisible(getTitleView(), Boolean.TRUE, 0, 2);
            return;
        }
        getImageView().setImageResource(imageResId);
        ViewUtils.setVisible(getImageView(), Boolean.TRUE, 0, 2);
        ViewUtils.setVisible(getTitleView(), Boolean.FALSE, 0, 2);
    }
}
