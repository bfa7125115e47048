package app.footer.driverassigned

internal suspend fun collectNoticeMessagesContinuation(interactor: DriverAssignedFooterInteractor) {
    // This suspends for as long as the notice flow keeps emitting.
    interactor.rideInfoManager.rideNoticeMassageEvent.collect(NoticeMessageCollector(interactor))
}
