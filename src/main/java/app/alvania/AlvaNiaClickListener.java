/*
 * Sends a click on the call-support screen to one of three actions, chosen by an integer fixed
 * when the listener is built. The back and support-call actions go through the view's presenter
 * and are skipped when that presenter is null. The safety-team action is passed to a static method
 * on the view.
 */
package app.alvania;

import android.view.View;

import cab.tallano.safety.impl.units.safety_call_support.AlvaNiaView;

public final class AlvaNiaClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so each button needs its own listener instance.
     */
    public final int clickType;
    public final AlvaNiaView alvaNiaView;

    public AlvaNiaClickListener(AlvaNiaView alvaNiaView, int i) {
        this.clickType = i;
        this.alvaNiaView = alvaNiaView;
    }

    // 0: back, 1: call support, anything else: safety team button
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        if (i == 0) {
            AlvaNiaPresenter presenter = this.alvaNiaView.presenter;
            if (presenter != null) {
                presenter.onCallSupportBackClick();
            }
        } else if (i != 1) {
            AlvaNiaView.onSafetyTeamButtonClicked(this.alvaNiaView);
        } else {
            AlvaNiaPresenter presenter2 = this.alvaNiaView.presenter;
            if (presenter2 != null) {
                presenter2.onCallTallanoSupportClick();
            }
        }
    }
}
