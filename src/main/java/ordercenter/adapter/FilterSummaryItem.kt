package ordercenter.adapter

/**
 * The model for the filter summary card
 */
internal class FilterSummaryItem(
    val filterTitle: String,
    val itemCount: Int,
    val verb: String,
) : FilterInfoCardItem()
