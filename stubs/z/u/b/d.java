// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator under its renamed name. The code sets
// the change duration (c_4) and the change-animation switch (g) as fields; the overrides below read them.
package z.u.b;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class d extends DefaultItemAnimator {
    // mChangeDuration
    public long c_4 = super.getChangeDuration();
    // mSupportsChangeAnimations
    public boolean g = super.getSupportsChangeAnimations();

    @Override
    public long getChangeDuration() {
        return c_4;
    }

    @Override
    public void setChangeDuration(long changeDuration) {
        c_4 = changeDuration;
        super.setChangeDuration(changeDuration);
    }

    @Override
    public boolean getSupportsChangeAnimations() {
        return g;
    }

    @Override
    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        g = supportsChangeAnimations;
        super.setSupportsChangeAnimations(supportsChangeAnimations);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.setSupportsChangeAnimations(g);
        return super.canReuseUpdatedViewHolder(viewHolder);
    }
}
