package callpermission

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import analytics.AnalyticsReporter
import app.call.InAppCallManager
import app.call2.getCallComponent
import app.ui.extensions.PermissionCallback
import app.ui.extensions.PermissionUtils
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.call.impl.core.manager.factory.permission.PermissionType
import javax.inject.Inject
import ride.call.hasFullScreenIntentPermission
import ride.call.reportAudioPermissionDenied
import ride.call.reportAudioPermissionGranted
import ride.call.reportFullScreenIntentPermissionResult

/**
 * A Interactor class which handle behaviors of the view & update the presenter.
 */
class CallPermissionInteractor : BaseInteractor<CallPermissionsRouter, PermissionPresenter>(), PermissionCallback {

    @Inject
    internal lateinit var inAppCallManager: InAppCallManager

    @Inject
     lateinit var analytics: AnalyticsReporter

    /**
     * Set in onUnitCreated to match the missing permissions. PermissionAction reads it to decide
     * whether the full-screen step follows the audio grant.
     */
    var permissionType: PermissionType? = null

    /**
     * Run on the next resume and cleared on every pause. A result therefore takes effect only if
     * no pause comes between setting it and that resume.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * True after the first audio denial, so a later denial closes the flow.
     */
    private var deniedOnce: Boolean = false
    /**
     * Dismiss the current dialog and navigate up.
     */
    fun dismissAndNavigateUp() {
        presenter?.dismissDialog()
        controller?.overtheMapNavigationController?.navigateUp()
    }

    fun enterInCall() {

        inAppCallManager.call()
        router?.navigateToInCall()
        presenter?.dismissDialog()
    }

    /**
     * Injects the dependencies and shows the dialog for the missing permissions,
     * or enters the call when the needed permissions are already granted.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()

        // Must run before the checks below, which can reach inAppCallManager through enterInCall.
        activity.application.getCallComponent().inject(this)

        // Set the navigation controller for the router.
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // When there is no activity, audio counts as not granted.
        val isMicGranted = activity?.let { PermissionUtils.isPermissionGranted(it, RECORD_AUDIO) } ?: run { false }
        val hasFullScreenPermission = hasFullScreenIntentPermission(activity)
        // Picks the dialog by which permissions are missing: both, audio only, or full-screen
        // only. When both are granted, the call starts at once.
        if (!isMicGranted && !hasFullScreenPermission) {
            permissionType = PermissionType.COMBINED
            presenter?.showPermissionDialog(
                permissionType!!,
                PermissionAction(this, PERMISSION_ACTION_REQUEST_AUDIO),
                PermissionAction(this, PERMISSION_ACTION_CANCEL_NAVIGATE_SETTING)
            )
        } else if (!isMicGranted) {
            permissionType = PermissionType.AUDIO
            presenter?.showPermissionDialog(
                permissionType!!,
                PermissionAction(this, PERMISSION_ACTION_REQUEST_AUDIO_FOR_FULL_SCREEN_ONLY),
                PermissionAction(this, PERMISSION_ACTION_CANCEL_AUDIO)
            )
        } else if (!hasFullScreenPermission) {
            permissionType = PermissionType.FULL_SCREEN
            presenter?.showPermissionDialog(
                permissionType!!,
                PermissionAction(this, PERMISSION_ACTION_REQUEST_FULL_SCREEN_INTENT),
                PermissionAction(this, PERMISSION_ACTION_DISABLE_FULL_SCREEN_INTENT)
            )
        } else {
            enterInCall()
        }
    }

    override fun onUnitPause() {
        super.onUnitPause()
        pendingAction = null
    }

    override fun onUnitResume() {
        super.onUnitResume()
        pendingAction?.invoke()
    }
    /**
     * Request audio permission.
     */
    fun requestAudioPermission() {
        activity?.applicationContext?.let { context ->
            PermissionUtils.getPermission(context, arrayOf(RECORD_AUDIO), this)
        }
    }

    fun requestFullScreenIntentPermission() {
        // The full-screen intent settings screen exists only from API 34. Below that nothing is
        // started, so onActivityResult is not called for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                val packageName = activity?.applicationContext?.packageName
                val uri: Uri? = Uri.fromParts("package", packageName, null)
                val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, uri)
                controller?.startActivityForResult(intent,FULL_SCREEN_INTENT_REQUEST_CODE)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * An override method called when the record audio permission is granted.
     */
    override fun onPermissionGranted() {
        // The call is not entered here. It is deferred to onUnitResume, after the system
        // permission dialog has closed.
        pendingAction = PermissionAction(this, PERMISSION_ACTION_ENTER_CALL)
        reportAudioPermissionGranted(rideStatus = inAppCallManager.rideState)
    }

    /**
     * An override method called when the record audio permission is denied.
     * @param permissions
     */
    override fun onPermissionDenied(permissions: ArrayList<String>) {
        // Check if the user has declined to be asked again for the record audio permission.
        val shouldShowRequestPermissionRationale =
            activity.shouldShowRequestPermissionRationale(RECORD_AUDIO)
        // After a denial, no rationale to show means the system will not ask again.
        val isNeverAskAgainSelected = !shouldShowRequestPermissionRationale

        // On a second denial, close the flow. Otherwise, if the user has declined to be asked again,
        // open the app settings on the next resume.
        if (deniedOnce) {
            dismissAndNavigateUp()
        } else if (!shouldShowRequestPermissionRationale)
            pendingAction = PermissionAction(this, PERMISSION_ACTION_NAVIGATE_SETTING)
        // Set after the checks, so the first denial never closes the flow.
        deniedOnce = true
        reportAudioPermissionDenied(rideStatus = inAppCallManager.rideState, denyForever = isNeverAskAgainSelected)
    }

    /**
     * An override method for handling the result of the full screen intent settings screen.
     * @param requestCode The request code for the activity.
     * @param resultCode The result code for the activity.
     * @param data Any additional data passed by the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check the request code of the full screen intent settings screen.
        if (requestCode == FULL_SCREEN_INTENT_REQUEST_CODE) {
            // The call is entered whatever was chosen in the settings screen; the full-screen
            // intent state is only reported.
            enterInCall()
            reportFullScreenIntentPermissionResult(rideStatus = inAppCallManager.rideState , granted = hasFullScreenIntentPermission(activity))
        }

    }

    companion object{
        /**
         * The request code for the full screen intent settings screen.
         */
        const val FULL_SCREEN_INTENT_REQUEST_CODE = 19861365
    }
}
