/*
 * Runs the inherited r step only when c_4 does not already contain j_2.
 */
package app.session;

public class FilteredFlow extends c.c.a.a.f {
    @Override
    public void r() {
        if (!this.c_4.contains(this.j_2)) {
            super.r();
        }
    }
}
