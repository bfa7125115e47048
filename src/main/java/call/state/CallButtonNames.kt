package call.state

/**
 * Data class holding the texts shown on the call buttons.
 */
data class CallButtonNames(val cellphoneText: String? = null, val inAppCallText: String? = null)
