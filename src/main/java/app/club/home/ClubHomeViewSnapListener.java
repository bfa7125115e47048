/*
 * Snap listener for the club header slider. On each change of snapped position it pauses
 * auto-scroll, converts the adapter position to a real item index, reports a banner impression,
 * moves the slider indicator and then restarts auto-scroll.
 */
package app.club.home;

import androidx.recyclerview.widget.RecyclerView;

import app.club.ui.InfinitePagerAdapter;

import app.superapp.ui.SnapPositionListener;

import cab.snapp.superapp.club.impl.units.home.ClubHomeView;

public final class ClubHomeViewSnapListener implements SnapPositionListener {
    public final RecyclerView recyclerView;
    public final ClubHomeView view;

    public ClubHomeViewSnapListener(final ClubHomeView view, final RecyclerView recyclerView) {
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSnapPositionChange(final int position) {
        final ClubHomeView view = this.view;
        // This pause pairs with restartAutoScroll at the end, so every snap ends with auto-scroll
        // running again no matter what state it was in before.
        view.stopAutoScroll();
        final RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        InfinitePagerAdapter infinitePagerAdapter;
        if (adapter instanceof InfinitePagerAdapter) {
            infinitePagerAdapter = (InfinitePagerAdapter) adapter;
        } else {
            infinitePagerAdapter = null;
        }
        int realPosition;
        if (infinitePagerAdapter != null) {
            realPosition = infinitePagerAdapter.getRealPosition(position);
        } else {
            // If the adapter is not an InfinitePagerAdapter, the indicator is set to index 0
            // rather than to the raw position.
            realPosition = 0;
        }
        final ClubHomePresenter presenter = view.presenter;
        if (presenter != null) {
            // The impression event receives the raw adapter position, not realPosition, and the
            // two can differ when the adapter maps positions onto fewer real items.
            presenter.reportAdvertisingBannerImpressionEvent(position);
        }
        view.getBinding().clubHeader.slider.clubSliderIndicatorView.setCurrentItem(realPosition);
        view.restartAutoScroll();
    }
}
