package notification.permission

import callback.ResultCallback
import kotlinx.coroutines.CoroutineScope

internal class OsPermissionResultHandler(private val presenter: NotificationPermissionPartialInteractor, private val scope: CoroutineScope) : ResultCallback {
    /**
     * @param result of Os dialog for enable or not
     */
    override fun onActivityResult(result: Any?) {
        // The result must be a non-null Boolean, or this cast throws.
        presenter.onOsPermissionAskResult(result as Boolean, scope)
    }
}
