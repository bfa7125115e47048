package app.option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an option click as a no-argument callback bound to one list position.
 */
public final class OptionClickAction implements Function0<Object> {
    public final OptionsAdapter host;
    public final int index;

    public OptionClickAction(OptionsAdapter optionsAdapter, int index) {
        this.host = optionsAdapter;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        OptionsAdapter optionsAdapter = this.host;
        // Items and the index are read at click time, so the index must still be in range and the
        // item must be a RalviRenItem.
        optionsAdapter.getReadOnlyClickListener().invoke(optionsAdapter.items.get(this.index).getEventKey());
        return Unit.INSTANCE;
    }
}
