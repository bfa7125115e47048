/*
 * Click listener for the support help view that turns a button tap into a Unit emission on the
 * view's primary or secondary click subject, chosen by clickType.
 */
package support.help;

import android.view.View;

import kotlin.Unit;

import cab.tallano.support.impl.units.support_help.SupportHelpView;

public final class SupportHelpViewClickListener implements View.OnClickListener {
    // even values emit on the primary button subject, odd values on the secondary one
    public final int clickType;
    public final SupportHelpView view;

    public SupportHelpViewClickListener(SupportHelpView view, int clickType) {
        this.clickType = clickType;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The View parameter shadows the field, so this.view is the SupportHelpView, not the
        // clicked widget.
        switch (clickType) {
            case 0:
                this.view.primaryButtonClicks.onNext(Unit.INSTANCE);
                return;
            case 1:
                this.view.secondaryButtonClicks.onNext(Unit.INSTANCE);
                return;
            case 2:
                this.view.primaryButtonClicks.onNext(Unit.INSTANCE);
                return;
            // Any value other than 0, 1 or 2 lands here, so 4 and higher even values emit on the
            // secondary subject, as do negative values.
            default:
                this.view.secondaryButtonClicks.onNext(Unit.INSTANCE);
                return;
        }
    }
}
