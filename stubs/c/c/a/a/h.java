// Stand-in for com.github.vivchar.rendererrecyclerviewadapter.ViewModel under its renamed name.
package c.c.a.a;

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

public interface h extends ViewModel {
}
