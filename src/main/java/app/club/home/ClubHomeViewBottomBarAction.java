/*
 * Function0 callback for the bottom bar that passes the PointInfoItem's state to the view's
 * presenter. It calls onClickBottomBarPoints for caseIndex 0 and onClickBottomBarPrileVia for any
 * other index.
 */
package app.club.home;

import kotlin.Unit;

import app.club.items.PointInfoItem;

import cab.snapp.superapp.club.impl.units.home.ClubHomeView;

import kotlin.jvm.functions.Function0;

public final class ClubHomeViewBottomBarAction implements Function0 {
    public final int caseIndex;
    public final ClubHomeView view;
    public final PointInfoItem item;

    public ClubHomeViewBottomBarAction(final ClubHomeView view, final PointInfoItem item, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        final PointInfoItem item = this.item;
        final ClubHomeView view = this.view;
        switch (this.caseIndex) {
            case 0:
                final ClubHomePresenter presenter = view.presenter;
                // When the view has no presenter, the click is dropped and item.getState() is
                // never read.
                if (presenter != null) {
                    presenter.onClickBottomBarPoints(item.getState());
                    break;
                }
                break;
            default:
                final ClubHomePresenter presenter2 = view.presenter;
                if (presenter2 != null) {
                    presenter2.onClickBottomBarPrileVia(item.getState());
                    break;
                }
                break;
        }
        // Returns Unit in both branches so the object fits a Kotlin () -> Unit callback.
        return Unit.INSTANCE;
    }
}
