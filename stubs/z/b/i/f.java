// Stand-in for androidx.appcompat.widget.AppCompatButton under its renamed name.
package z.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class f extends AppCompatButton {
    public f(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
