/*
 * Models an SOS request's lifecycle as string-backed states, with helpers for submission and
 * running checks.
 */
package cab.tallano.safety.sos.api

enum class SOSState(val state: String) {
    NONE("none"),
    SUBMITTED("submitted"),
    PICKED("picked"),
    FINISHED("finished"),
    REJECTED("rejected");

    companion object {
        fun canSubmitSOSRequest(status: SOSState) = when (status) {
            NONE -> true
            else -> false
        }

        fun isSOSRequestRunning(status: SOSState) = when (status) {
            SUBMITTED, PICKED -> true
            else -> false
        }

        /**
         * Null or any unmatched string yields NONE, and matching is case-sensitive, so "Submitted"
         * also gives NONE.
         */
        fun stringToSosState(status: String?): SOSState {
            return when (status) {
                SUBMITTED.state -> SUBMITTED
                PICKED.state -> PICKED
                FINISHED.state -> FINISHED
                REJECTED.state -> REJECTED
                else -> NONE
            }
        }
    }
}
