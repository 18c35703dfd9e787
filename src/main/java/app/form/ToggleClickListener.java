/*
 * Click handler for the toggle set up by ExpandTextListener: it changes the text view's max lines,
 * requests a layout and registers that listener again, so after the next layout the toggle gets
 * its new label and mode.
 */
package app.form;

import android.view.View;

final public class ToggleClickListener
    implements View.OnClickListener
{
    // 0 collapses the text to its collapsed line count, 1 expands it to all lines
    public final int mode;
    /**
     * Held as Object and cast in each branch; anything but an ExpandTextListener fails with
     * ClassCastException on click.
     */
    public final Object listener;


    @Override public final void onClick(View view) {
        switch(mode) {
            case 1:
                ((ExpandTextListener) listener).textView.setMaxLines(((ExpandTextListener) listener).textView.getLineCount());
                ((ExpandTextListener) listener).textView.requestLayout();
                ((ExpandTextListener) listener).textView.getViewTreeObserver().addOnGlobalLayoutListener(((ExpandTextListener) listener));
                break;
            case 0:
                ((ExpandTextListener) listener).textView.setMaxLines(((ExpandTextListener) listener).collapsedLines);
                ((ExpandTextListener) listener).textView.requestLayout();
                ((ExpandTextListener) listener).textView.getViewTreeObserver().addOnGlobalLayoutListener(((ExpandTextListener) listener));
                break;
            default:
                // Any other mode throws, since throwing null raises NullPointerException.
                throw null;
        }
    }

    public ToggleClickListener(
        final int mode, final Object listener
    ) {
        this.mode = mode;
        this.listener = listener;
    }
}
