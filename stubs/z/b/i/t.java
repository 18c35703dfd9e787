// Stand-in for androidx.appcompat.widget.AppCompatSeekBar under its renamed name.
package z.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class t extends AppCompatSeekBar {
    public t(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
