/*
 * Updates which location selector buttons a MainPresenter's view shows. Each step fetches the view
 * from the presenter again, casts it to MainView and skips the step when the view or the button is
 * null, so a missing view or button leaves the other buttons as they are. Mode 0 touches only the
 * destination selector. Other modes change four buttons in a fixed order, starting with the origin
 * selector and ending with the destination suggested-pickup button.
 */
package app.main;

import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.units.main.MainView;

public final class SelectorVisibilityRunnable implements Runnable {
    public final int mode;
    /**
     * The presenter is stored rather than a view, so run acts on whichever view the presenter
     * holds when it executes.
     */
    public final MainPresenter presenter;

    public SelectorVisibilityRunnable(MainPresenter mainPresenter, int mode) {
        this.mode = mode;
        this.presenter = mainPresenter;
    }

    // mode 0 hides the destination selector; any other mode swaps the origin selectors for the destination selector
    @Override
    public final void run() {
        BasePresenter basePresenter = this.presenter;
        switch (this.mode) {
            case 0:
                MainPresenter.Companion companion = MainPresenter.Companion;
                Object viewObject = basePresenter.getView();
                // A null view ends the run without touching any button.
                if (viewObject != null) {
                    // The cast assumes the view is a MainView; any other type throws
                    // ClassCastException.
                    MainView mainView = (MainView) viewObject;
                    if (mainView != null) {
                        View destinationSelectorBtn = mainView.getDestinationSelectorBtn();
                        if (destinationSelectorBtn != null) {
                            // GONE hides the button so that it takes no layout space.
                            destinationSelectorBtn.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                MainPresenter.Companion companion2 = MainPresenter.Companion;
                Object viewObject2 = basePresenter.getView();
                if (viewObject2 != null) {
                    MainView mainView2 = (MainView) viewObject2;
                    if (mainView2 != null) {
                        View originSelectorBtn = mainView2.getOriginSelectorBtn();
                        if (originSelectorBtn != null) {
                            // Afterwards only the destination selector is VISIBLE. The origin
                            // selector and both suggested-pickup buttons are GONE.
                            originSelectorBtn.setVisibility(View.GONE);
                        }
                    }
                }
                // The view is fetched again rather than reused, so each of the four steps checks
                // for null separately; a null here skips only this step and the later steps still
                // run.
                Object viewObject3 = basePresenter.getView();
                if (viewObject3 != null) {
                    MainView mainView3 = (MainView) viewObject3;
                    if (mainView3 != null) {
                        View destinationSelectorBtn2 = mainView3.getDestinationSelectorBtn();
                        if (destinationSelectorBtn2 != null) {
                            destinationSelectorBtn2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Both suggested-pickup buttons are hidden whatever state they were in before.
                Object viewObject4 = basePresenter.getView();
                if (viewObject4 != null) {
                    MainView mainView4 = (MainView) viewObject4;
                    if (mainView4 != null) {
                        View originSelectorSuggestedPickupBtn = mainView4.getOriginSelectorSuggestedPickupBtn();
                        if (originSelectorSuggestedPickupBtn != null) {
                            originSelectorSuggestedPickupBtn.setVisibility(View.GONE);
                        }
                    }
                }
                // Last step; each of its branches ends the run, whether or not the view or button
                // exists.
                Object viewObject5 = basePresenter.getView();
                if (viewObject5 != null) {
                    MainView mainView5 = (MainView) viewObject5;
                    if (mainView5 != null) {
                        View destinationSelectorSuggestedPickupBtn = mainView5.getDestinationSelectorSuggestedPickupBtn();
                        if (destinationSelectorSuggestedPickupBtn != null) {
                            destinationSelectorSuggestedPickupBtn.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
