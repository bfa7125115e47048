package cab.tallano.ride.history_impl.presenter.utils;

import app.resources.MireVikStrings;

import app.util.enums.a_2;
import app.util.enums.b_2;

/**
 * Index matches both ordinal() and tab position, 0 and 1. Title holds an int from
 * MireVikStrings rather than text.
 */
public enum RideHistoryTab {
    FinishedRidesTab(MireVikStrings.finished_ride_history_tab_title, 0),
    ScheduledRidesTab(MireVikStrings.scheduled_ride_history_tab_title, 1);

    public static final a_2<RideHistoryTab> entries = b_2.enumEntries(values());
    public final int title;
    public final int index;

    public static a_2<RideHistoryTab> getEntries() {
        return entries;
    }

    public final int getIndex() {
        return index;
    }

    public final int getTitle() {
        return title;
    }

    RideHistoryTab(int title, int index) {
        this.title = title;
        this.index = index;
    }
}
