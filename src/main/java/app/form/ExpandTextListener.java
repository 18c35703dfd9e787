/*
 * Runs once after the text view's layout to decide whether the expand/collapse toggle is shown,
 * what it says and which ToggleClickListener mode it gets; that listener re-registers this object
 * after each click so the toggle is relabelled.
 */
package app.form;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.di.ViewUtils;
import app.translation.TranslationKey;

/* *
 * calculate line count and show show-hide button
 */
final public class ExpandTextListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final TextView textView;
    public final int collapsedLines;
    public final TextView toggleView;


    @Override

    public void onGlobalLayout() {

        final var enableToggleBtn = (textView.getLineCount() > collapsedLines);
        final var isExpanded = (textView.getLineCount() <= textView.getMaxLines());

        // Removing itself makes this run once per registration; ToggleClickListener adds it back
        // after every click.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewUtils.setVisible(toggleView, enableToggleBtn, 0, 2);
        // Example: collapsedLines 3, five lines, maxLines 3 gives a visible toggle, not expanded,
        // labelled show-more, click mode 1.
        if(isExpanded) {
            toggleView.setText(TranslationKey.FORM_ENTRY_SHOW_LESS.translate());
            toggleView.setOnClickListener(new ToggleClickListener(0, this));
        }
        else {
            toggleView.setText(TranslationKey.FORM_ENTRY_SHOW_MORE.translate());
            toggleView.setOnClickListener(new ToggleClickListener(1, this));
        }
    }

    public ExpandTextListener(
        final TextView textView, final int collapsedLines, final TextView toggleView
    ) {
        this.textView = textView;
        this.collapsedLines = collapsedLines;
        this.toggleView = toggleView;
    }
}
