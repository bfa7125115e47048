/*
 * Routes a click on the user badging screen to the view's presenter, picking download, share or
 * back by the action code fixed at construction.
 */
package app.badging;

import android.view.View;

import cab.tallano.retention.userbadging.units.home.UserBadgingView;

public final class BadgeClickListener implements View.OnClickListener {
    // 0 = download badge, 1 = share badge, anything else = back
    public final int action;
    public final UserBadgingView view;

    public BadgeClickListener(UserBadgingView userBadgingView, int action) {
        this.action = action;
        this.view = userBadgingView;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is read from the view on each click rather than kept here, so one attached
        // later is used, and while it is null the click is dropped. For example, action 1 calls
        // onShareBadgeClick, while 2 or -1 falls to default and calls onBackPressed.
        switch (this.action) {
            case 0:
                UserBadgingPresenter u = this.view.presenter;
                if (u != null) {
                    u.onDownloadBadgeClick();
                    return;
                }
                return;
            case 1:
                UserBadgingPresenter u2 = this.view.presenter;
                if (u2 != null) {
                    u2.onShareBadgeClick();
                    return;
                }
                return;
            default:
                UserBadgingPresenter u3 = this.view.presenter;
                if (u3 != null) {
                    u3.onBackPressed();
                    return;
                }
                return;
        }
    }
}
