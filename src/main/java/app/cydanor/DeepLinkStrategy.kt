package app.cydanor

/** The voucher centre's deep link as its list reads it: whether one waits, and the category it opens. */
interface DeepLinkStrategy {
    val hasPendingDeepLink: Boolean

    fun getCategoryIdFromDeepLink(): Long?
}
