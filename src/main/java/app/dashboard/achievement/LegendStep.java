/*
 * Immutable value for one legend entry: a label, a colour, whether the label is drawn, and an x
 * and y position. Equality compares all five fields, with the doubles compared through
 * Double.compare, so NaN positions equal each other while 0.0 and -0.0 differ.
 */
package app.dashboard.achievement;

public final class LegendStep {
    public final String label;
    public final int color;
    public final boolean showLabel;
    public final double xPosition;
    public final double yPosition;

    public LegendStep(String str, double d, double d2, int i, boolean z) {
        e0.n.c.g.f(str, "label");
        this.label = str;
        this.xPosition = d;
        this.yPosition = d2;
        this.color = i;
        this.showLabel = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LegendStep) {
                LegendStep legendStep = (LegendStep) obj;
                if (e0.n.c.g.b(this.label, legendStep.label) && Double.compare(this.xPosition, legendStep.xPosition) == 0 && Double.compare(this.yPosition, legendStep.yPosition) == 0 && this.color == legendStep.color && this.showLabel == legendStep.showLabel) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int i = 0;
        // Fields are combined with a multiplier of 31 in the order label, x, y, colour. With a
        // label hash of h, the value is (((h*31+hx)*31+hy)*31+color)*31, and showLabel adds 1 when
        // true or 0 when false as the last term.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + Double.hashCode(this.xPosition)) * 31) + Double.hashCode(this.yPosition)) * 31) + this.color) * 31;
        boolean z = this.showLabel;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder i = c.b.a.a.a.i("LegendStep(label=");
        i.append(this.label);
        i.append(", xPosition=");
        i.append(this.xPosition);
        i.append(", yPosition=");
        i.append(this.yPosition);
        i.append(", color=");
        i.append(this.color);
        i.append(", showLabel=");
        // The final piece, showLabel and the closing parenthesis, is appended through c.b.a.a.a.f,
        // which also returns the finished string.
        return c.b.a.a.a.f(i, this.showLabel, ")");
    }
}
