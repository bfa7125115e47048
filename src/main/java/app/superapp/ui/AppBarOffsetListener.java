/*
 * Turns an AppBarLayout's vertical offset into an AppBarLayoutState and hands it to a callback on
 * every offset change, even when the state has not changed.
 */
package app.superapp.ui;

import cab.snapp.superapp.club.impl.util.AppBarLayoutState;

import com.google.android.material.appbar.AppBarLayout;

import functions.Invokable;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Invokable callback;

    public AppBarOffsetListener(Invokable callback) {
        this.callback = callback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AppBarLayoutState appBarLayoutState;

        // Zero is tested first, so a bar with a zero scroll range reports EXPANDED, not COLLAPSED.
        // With a range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
        if (verticalOffset == 0) {
            appBarLayoutState = AppBarLayoutState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            appBarLayoutState = AppBarLayoutState.COLLAPSED;
        } else {
            appBarLayoutState = AppBarLayoutState.IDLE;
        }

        this.callback.invoke(appBarLayoutState);
    }
}
