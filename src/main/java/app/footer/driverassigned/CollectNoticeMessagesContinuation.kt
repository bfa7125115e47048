/*
 * Forwards each non-null ride notice event to NoticeMessageCollector, suspending until the flow
 * completes.
 */
package app.footer.driverassigned

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectNoticeMessagesContinuation(interactor: DriverAssignedFooterInteractor) {
    interactor.rideInfoManager.rideNoticeMassageEvent.filterNotNull().collect(NoticeMessageCollector(interactor))
}
