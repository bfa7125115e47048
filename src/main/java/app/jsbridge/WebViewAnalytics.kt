/*
 * Declares the string-returning calls that a web page's analytics requests go through, with the
 * fixed status texts those calls hand back: SUCCESS when the request is accepted, otherwise one of
 * the error texts.
 */
package app.jsbridge

interface WebViewAnalytics {
    object ErrorMessages {
        const val ERROR_EVENT_IS_NULL_OR_EMPTY = "event field is null or empty"
        const val ERROR_EMPTY_STRING = "json is empty string"
        const val ERROR_BODY_FIELD_PARSING = "body field is not a JSON object"
        const val ERROR_UNSUPPORTED_ANALYTICS_ID = "unsupported analyticsId"
        const val ERROR_APPMETRICA_ONE_EVENT_REQUIRED = "at least one event is required"
        const val ERROR_APPMETRICA_EVENT_MUST_BE_ARRAY = "event must be array in the case of appmetrica"
        const val ERROR_FEATURE_DISABLE = "analytic is off"
        const val ERROR_UNKNOWN = "unknown error"

        const val SUCCESS = "success"

        /**
         * The analytics id is placed as given at the end of the message.
         */
        fun errorMessageEventMustBeString(analyticsId: String) = "event must be string in the case of $analyticsId"
    }

    /**
     * Each call takes the raw JSON the page sent and returns a status text the page can read.
     */
    fun sendAnalyticEvent(json: String): String
    fun sendScreenNameEvent(json: String): String
    fun clearScreenName()
}
