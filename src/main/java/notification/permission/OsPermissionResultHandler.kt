package notification.permission

import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope

internal class OsPermissionResultHandler(private val interactor: NotificationPermissionPartialInteractor, private val scope: CoroutineScope) : ActivityResultCallback<Boolean> {
    /**
     * @param result of Os dialog for enable or not
     */
    override fun onActivityResult(result: Boolean) {
        interactor.onOsPermissionAskResult(result, scope)
    }
}
