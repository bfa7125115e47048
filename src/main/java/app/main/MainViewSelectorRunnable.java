/*
 * Defers a selector click from a MainView to its presenter: run reads the presenter when it
 * executes, not at construction, and skips the call if none is set then.
 */
package app.main;

import cab.tallano.cab.units.main.MainView;

public final class MainViewSelectorRunnable implements Runnable {
    public final int mode;
    public final MainView view;

    /**
     * Only stores its arguments; the view is not inspected until run.
     */
    public MainViewSelectorRunnable(MainView mainView, int mode) {
        this.mode = mode;
        this.view = mainView;
    }

    // mode 0 forwards an origin selector click, any other mode a destination selector click
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MainPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onOriginSelectorClick();
                    return;
                }
                return;
            default:
                MainPresenter presenter2 = this.view.presenter;
                if (presenter2 != null) {
                    presenter2.onDestinationSelectorClick();
                    return;
                }
                return;
        }
    }
}
