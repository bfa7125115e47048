/*
 * Click listener for the support help adapter that emits Unit on one of two adapter subjects.
 * Observers therefore learn only that a click happened, not which item was clicked.
 */
package support.help;

import android.view.View;

import kotlin.Unit;

public final class SupportHelpClickListener implements View.OnClickListener {
    // selects which adapter subject receives the click
    public final int clickType;
    public final SupportHelpAdapter adapter;

    public SupportHelpClickListener(SupportHelpAdapter adapter, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to callClickSubject. Any other value, including negative ones, goes to
        // itemClickSubject.
        switch (clickType) {
            case 0:
                this.adapter.callClickSubject.onNext(Unit.INSTANCE);
                return;
            default:
                this.adapter.itemClickSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
