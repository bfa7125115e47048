package cab.tallano.retention.cydaNor.impl.data

/** Where a voucher category's title is shown: the voucher centre counts all its items, the promotions list its promotions. */
enum class CategoryMode {
    PROMOTION_CENTER,
    PROMOTIONS_LIST,
}
