package app.britetec

/**
 * @file [RideWaitingTime]
 * This model hold waiting time and threshold data
 * */
data class RideWaitingTime(
    /**
     * Holds current waiting seconds
     * */
    var waitingSeconds: Int = 0,

    /**
     * Holds seconds threshold for the yellow state
     * */
    var yellowStateThreshold: Int = YELLOW_STATE_THRESHOLD,

    /**
     * Holds seconds threshold for the red state
     * */
    val redStateThreshold: Int = RED_STATE_THRESHOLD
){

    /**
     * Both thresholds are in seconds, so yellow starts at 3 minutes and red at 5 minutes.
     */
    companion object {
        const val YELLOW_STATE_THRESHOLD = 180
        const val RED_STATE_THRESHOLD    = 300
    }
}
