// Stand-in for androidx.fragment.app.FragmentActivity under its renamed name. It extends
// AppCompatActivity (itself a FragmentActivity) so that the AppCompatActivity stand-in z.b.c.i can
// extend it, as the code casts an n to z.b.c.i.
package z.m.b;

import androidx.appcompat.app.AppCompatActivity;

public class n extends AppCompatActivity {
}
