package ordercenter.adapter

import ordercenter2.VentureMarker

/**
 * The info card at the top of the order list: as it stands, the card of all orders; a
 * [FilterSummaryItem] sums up one filter's orders.
 */
open class FilterInfoCardItem : VentureMarker
