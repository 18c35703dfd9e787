// Stand-in for androidx.appcompat.app.AppCompatActivity under its renamed name.
package z.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import z.m.b.a0_2;
import z.m.b.n;

public class i extends n {
    // getSupportFragmentManager()
    public a0_2 o() {
        // Each call returns a new wrapper, unlike AppCompatActivity's single manager.
        return new a0_2(getSupportFragmentManager());
    }

    // getSupportActionBar()
    public a u() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? new a(actionBar) : null;
    }

    // setSupportActionBar(Toolbar)
    public void A(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
