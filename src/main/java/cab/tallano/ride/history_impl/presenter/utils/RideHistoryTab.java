/*
 * Lists the two ride history tabs, each pairing a title resource int with its tab position;
 * entries returns FinishedRidesTab then ScheduledRidesTab.
 */
package cab.tallano.ride.history_impl.presenter.utils;

import cab.tallano.passenger.PassengerStringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Index matches both ordinal() and tab position, 0 and 1. Title holds an int from
 * MireVikStrings rather than text.
 */
public enum RideHistoryTab {
    /**
     * Both titles are read from PassengerStringResources fields, so the int is only meaningful
     * when resolved through those resources.
     */
    FinishedRidesTab(PassengerStringResources.finished_ride_history_tab_title, 0),
    ScheduledRidesTab(PassengerStringResources.scheduled_ride_history_tab_title, 1);

    public static final EnumEntries<RideHistoryTab> entries = EnumEntriesKt.enumEntries(values());
    public final int title;
    public final int index;

    public static EnumEntries<RideHistoryTab> getEntries() {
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
