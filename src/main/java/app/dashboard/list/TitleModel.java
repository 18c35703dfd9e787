/*
 * Value holder for a list title string. Two TitleModels are equal when their titles are, and
 * hashCode follows the title, giving 0 for a null title. It implements c.c.a.a.h, the same
 * interface as AchievedElement, whose instances go into the achievement adapter.
 */
package app.dashboard.list;

public final class TitleModel implements c.c.a.a.h {
    public final String title;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleModel) {
                TitleModel titleModel = (TitleModel) obj;
                if (e0.n.c.g.b(this.title, titleModel.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.d(c.b.a.a.a.i("TitleModel(title="), this.title, ")");
    }

    public TitleModel(String str) {
        e0.n.c.g.f(str, "title");
        this.title = str;
    }
}
