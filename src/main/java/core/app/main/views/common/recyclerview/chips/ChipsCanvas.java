package core.app.main.views.common.recyclerview.chips;

import app.recycler.state.StateFactory;

import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;

/** The extent of a row: where its first chip starts and where the row must end. */
public final class ChipsCanvas implements StateFactory {
    public final ChipsHelper chipsHelper;

    public ChipsCanvas(ChipsHelper chipsHelper) {
        this.chipsHelper = chipsHelper;
    }

    @Override
    public int getStart() {
        return chipsHelper.rowStart();
    }

    @Override
    public int getEnd() {
        return chipsHelper.rowEnd();
    }
}
