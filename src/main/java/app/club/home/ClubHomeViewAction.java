/*
 * Function0 callback that runs one of four ClubHomeView actions picked by caseIndex. Index 0
 * returns the result of scrollSliderToNext, index 1 stops auto-scroll, index 2 restarts it, and
 * any other index retries the paging adapter.
 */
package app.club.home;

import kotlin.Unit;

import cab.snapp.superapp.club.impl.units.home.ClubHomeView;

import kotlin.jvm.functions.Function0;

public final class ClubHomeViewAction implements Function0 {
    public final int caseIndex;
    public final ClubHomeView view;

    public ClubHomeViewAction(final ClubHomeView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        final ClubHomeView view = this.view;
        switch (this.caseIndex) {
            case 0:
                return ClubHomeView.scrollSliderToNext(view);
            case 1:
                ClubHomeView.Companion companion = ClubHomeView.Companion;
                view.stopAutoScroll();
                return Unit.INSTANCE;
            case 2:
                companion = ClubHomeView.Companion;
                view.restartAutoScroll();
                return Unit.INSTANCE;
            // Every index other than 0, 1 and 2, negative ones included, ends up here and calls
            // retry.
            default:
                view.pagingAdapter.retry();
                return Unit.INSTANCE;
        }
    }
}
