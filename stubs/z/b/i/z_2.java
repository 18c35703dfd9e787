// Stand-in for androidx.appcompat.widget.AppCompatTextView under its renamed name.
package z.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class z_2 extends AppCompatTextView {
    public z_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
