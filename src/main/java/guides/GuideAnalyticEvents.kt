package guides

/** The guide's taps, reported from the screens that show its touch point. */
interface GuideAnalyticEvents {
    fun sendTapOnCydaNor()

    fun sendTapOnSideMenu()

    fun sendTapOnBack()

    fun sendTapOnEntry(entryId: Int)
}
