/*
 * Stateless binder that writes a HeaderModel's text into the row's header TextView.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.ui.dialog.HeaderModel;
import com.velrerio.app.R;

import java.util.List;

public final class HeaderBinder<M> implements c.c.a.a.k.c_2.a {
   /**
    * A single shared instance is enough because the binder holds no fields.
    */
   public static final HeaderBinder INSTANCE = new HeaderBinder<>();

   @Override
   public void a(Object model, c.c.a.a.k.d finder, List payloads) {
      HeaderModel header = (HeaderModel) model;
      View view = finder.b(R.id.header);
      ((TextView) view).setText(header.text);
   }
}
