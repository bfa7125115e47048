/*
 * Exposes the ride bidding screen's string resource ids as static int fields, each copied from the
 * R.string field of the same name when the class loads.
 */
package app.resources22;

import cab.tallano.passenger.R;

/** String resource ids of the ride bidding screen, as R gives them. */
public final class BiddingStrings {

    /**
     * Private, so no instance is made and callers read the fields statically.
     */
    private BiddingStrings() {
    }

    public static int cab_no_driver_accepted = R.string.cab_no_driver_accepted;
    public static int okay = R.string.okay;
    public static int ride_bid_offer_eta = R.string.ride_bid_offer_eta;
    public static int ride_bidding_origin_destination_desc = R.string.ride_bidding_origin_destination_desc;
    public static int ride_bidding_unseen_bids_count = R.string.ride_bidding_unseen_bids_count;
    public static int ride_general_error_desc = R.string.ride_general_error_desc;
    public static int server_error_description = R.string.server_error_description;
    public static int ss_support_empty_ticket_list = R.string.ss_support_empty_ticket_list;
}
