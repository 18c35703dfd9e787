package core.app.main.views.common.recyclerview.chips.state;

/** The size of the content across the rows, as the last layout pass measured it. */
public final class MeasureSupporter {
    public int contentSize;
}
