/*
 * Runnable that calls a static CydaNorView method on the stored view: runPostedAction when action
 * is 0, and runDeferredAction for any other value, including negative ones.
 */
package cydaNor.voucher.list;

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView;

/* Posted view task; the action index selects which one runs. */
public final class CydaNorViewAction implements Runnable {
    public final int action;
    public final CydaNorView view;

    public CydaNorViewAction(CydaNorView cydaNorView, int i) {
        this.action = i;
        this.view = cydaNorView;
    }

    @Override
    public final void run() {
        // The view is fixed at construction, so the task acts on that instance whenever it runs.
        switch (this.action) {
            case 0:
                CydaNorView.runPostedAction(this.view);
                return;
            default:
                CydaNorView.runDeferredAction(this.view);
                return;
        }
    }
}
