package app.update2

// Reports every exception it receives to the owner's crash logger; all kinds behave alike.
class NonFatalLogHandler(
    val owner: ChangeDestinationInteractor,
    val kind: Int
) : (Exception) -> Unit {
    /**
     * Implements the function type, so an instance can be passed wherever an exception callback is
     * expected.
     */
    override fun invoke(exception: Exception) {
        when (kind) {
            0 -> owner.crashlytics.logNonFatalException(exception)
            1 -> owner.crashlytics.logNonFatalException(exception)
            else -> owner.crashlytics.logNonFatalException(exception)
        }
    }
}
