/*
 * Builds analytics events: each factory takes its name from an enum label and starts with an empty
 * parameter map for the caller to fill.
 */
package com.fenmetor.analytics

/**
 * params is a mutable HashMap held by reference, so entries added after construction are visible
 * through the event.
 */
open class TripEvent(val name: String, val params: HashMap<String, Any>) {


    /**
     * First-time actions in the flight or hotel flow; the label string, not the constant name, is
     * what becomes the event name.
     */
    enum class FirstEvent(val eventName: String) {

        FLIGHT_FIRST_SEARCH("Flight - First Search"),
        FLIGHT_FIRST_SELECT_SOLUTIONS("Flight - First Select Solution"),
        FLIGHT_FIRST_CHECKOUT_START("Flight - First Checkout Start"),
        FLIGHT_FIRST_CONFIRM_INFO("Flight - First Confirm Info"),

        HOTEL_FIRST_SEARCH("Hotel - First Search"),
        HOTEL_FIRST_BOOK("Hotel - First Book"),
        HOTEL_FIRST_CONFIRM_INFO("Hotel - First Confirm Info"),
        HOTEL_FIRST_CHECKOUT_START("Hotel - First Checkout Start"),
    }

    /**
     * Funnel steps shared across services; SEARCH's label is 'Search Service', not 'Search'.
     */
    enum class GeneralPurchaseEvent(val eventName: String) {
        SELECT_SERVICE("Select Service"),
        SEARCH("Search Service"),
        CHECKOUT("Checkout Start"),
        CONFIRM("Confirm Info"),
        CHECKOUT_COMPLETE("Checkout Complete"),
    }

    companion object {

        @JvmStatic
        fun generalFirstEvent(event: FirstEvent): TripEvent {
            // Each call allocates a new map, so parameters added to one event never leak into
            // another.
            return TripEvent(event.eventName, HashMap<String, Any>())
        }

        @JvmStatic
        fun generalSelectServiceEvent(): TripEvent {
            return TripEvent(GeneralPurchaseEvent.SELECT_SERVICE.eventName, HashMap<String, Any>())
        }

        @JvmStatic
        fun generalSearchEvent(): TripEvent {
            return TripEvent(GeneralPurchaseEvent.SEARCH.eventName, HashMap<String, Any>())
        }

        @JvmStatic
        fun generalCheckOutEvent(): TripEvent {
            return TripEvent(GeneralPurchaseEvent.CHECKOUT.eventName, HashMap<String, Any>())
        }

        @JvmStatic
        fun generalConfirmInfoEvent(): TripEvent {
            return TripEvent(GeneralPurchaseEvent.CONFIRM.eventName, HashMap<String, Any>())
        }

        @JvmStatic
        fun generalCheckOuCompleteEvent(): TripEvent {
            return TripEvent(GeneralPurchaseEvent.CHECKOUT_COMPLETE.eventName, HashMap<String, Any>())
        }
    }
}
