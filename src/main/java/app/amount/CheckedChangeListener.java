/*
 * Forwards a compound button's checked state, boxed as a Boolean, to a Kotlin function.
 */
package app.amount;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which call site this listener serves; every case forwards the checked state.
    public final int kind;
    public final Function1 callback;

    public CheckedChangeListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Function1 function1 = this.callback;
        // The kind value changes nothing, because both branches make the same call. The
        // CompoundButton argument is never passed to the callback.
        switch (i) {
            case 0:
                function1.invoke(Boolean.valueOf(isChecked));
                return;
            default:
                function1.invoke(Boolean.valueOf(isChecked));
                return;
        }
    }
}
