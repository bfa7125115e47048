package report

/**
 * Event names that the reporters send.
 */
object ReportEvents {
    object EventType {
        const val APP_LANGUAGE = "app_language"
    }
}
