/*
 * One listener class serves four header buttons. The click type fixed at construction picks the
 * presenter callback: 0 is back, 1 is home, 2 is the drawer icon, and any other value is
 * select-passenger. The presenter is read from the view on every click, so one attached after the
 * listener was created is still used, and a click made while it is null is ignored.
 */
package app.mainheader;

import android.view.View;

import cab.tallano.cab.units.mainheader.MainHeaderView;

public final class MainHeaderClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all reach the select-passenger callback.
     */
    public final int clickType;
    public final MainHeaderView mainHeaderView;

    public MainHeaderClickListener(MainHeaderView mainHeaderView, int clickType) {
        this.clickType = clickType;
        this.mainHeaderView = mainHeaderView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainHeaderView mainHeaderView = this.mainHeaderView;
        switch (this.clickType) {
            case 0:
                // Read when the click happens rather than stored, so the current presenter
                // receives it.
                MainHeaderPresenter mainHeaderPresenter = mainHeaderView.presenter;
                if (mainHeaderPresenter != null) {
                    mainHeaderPresenter.onBackButtonClicked();
                    break;
                }
                break;
            case 1:
                MainHeaderPresenter mainHeaderPresenter2 = mainHeaderView.presenter;
                if (mainHeaderPresenter2 != null) {
                    mainHeaderPresenter2.onHomeButtonClicked();
                    break;
                }
                break;
            case 2:
                MainHeaderPresenter mainHeaderPresenter3 = mainHeaderView.presenter;
                if (mainHeaderPresenter3 != null) {
                    mainHeaderPresenter3.onDrawerIconClicked();
                    break;
                }
                break;
            default:
                MainHeaderPresenter mainHeaderPresenter4 = mainHeaderView.presenter;
                if (mainHeaderPresenter4 != null) {
                    mainHeaderPresenter4.onSelectPassengerButtonClicked();
                    break;
                }
                break;
        }
    }
}
