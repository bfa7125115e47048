package maplog

/**
 * The approaching-destination notice given and cancelled. `app.di.models.MapAnalyticsLogger`
 * implements it.
 */
interface LogErrorContract {
    fun onDraveDor(param: String)

    fun onCancellingDraveDor(param: String)
}
