/*
 * Turns an integer action id into one step of the call permission flow, so a single callable type
 * can serve as a dialog's enable and cancel buttons and as the interactor's pending action run on
 * resume. Each branch calls back into CallPermissionInteractor to request a permission, open
 * settings, enter the call or close the flow. Six of the eight branches also report the choice
 * with the current ride state. The ids are chosen in the interactor's onUnitCreated,
 * onPermissionGranted and onPermissionDenied.
 */
package callpermission

import android.content.Intent
import android.net.Uri
import cab.tallano.call.impl.core.manager.factory.permission.PermissionType
import ride.call.reportAudioPermissionOnBoardingAccepted
import ride.call.reportAudioPermissionOnBoardingCancelled
import ride.call.reportCombinedPermissionsOnBoardingAccepted
import ride.call.reportCombinedPermissionsOnBoardingCancelled
import ride.call.reportFullScreenIntentPermissionOnBoardingAccepted
import ride.call.reportFullScreenIntentPermissionOnBoardingCancelled

/**
 * Ids must stay distinct. Any value not matched by a branch, including 7, falls into the final
 * else branch, which cancels the audio flow.
 */
internal const val PERMISSION_ACTION_ENTER_CALL = 0
internal const val PERMISSION_ACTION_REQUEST_FULL_SCREEN_INTENT = 1
internal const val PERMISSION_ACTION_DISABLE_FULL_SCREEN_INTENT = 2
internal const val PERMISSION_ACTION_REQUEST_AUDIO = 3
internal const val PERMISSION_ACTION_CANCEL_NAVIGATE_SETTING = 4
internal const val PERMISSION_ACTION_NAVIGATE_SETTING = 5
internal const val PERMISSION_ACTION_REQUEST_AUDIO_FOR_FULL_SCREEN_ONLY = 6
internal const val PERMISSION_ACTION_CANCEL_AUDIO = 7

/**
 * Callback of the permission flow of [CallPermissionInteractor]; [actionId] selects what it does.
 */
internal class PermissionAction(private val interactor: CallPermissionInteractor, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            PERMISSION_ACTION_ENTER_CALL -> {
                // In the combined case the microphone was just granted, but the full-screen intent
                // is still missing. So the settings screen opens, and the call is entered later
                // from onActivityResult.
                if (interactor.permissionType == PermissionType.COMBINED) {
                    interactor.requestFullScreenIntentPermission()
                } else {
                    interactor.enterInCall()
                }
            }
            PERMISSION_ACTION_REQUEST_FULL_SCREEN_INTENT -> {
                interactor.requestFullScreenIntentPermission()
                interactor.reportFullScreenIntentPermissionOnBoardingAccepted(interactor.inAppCallManager.rideState)
            }
            PERMISSION_ACTION_DISABLE_FULL_SCREEN_INTENT -> {
                interactor.enterInCall()
                interactor.reportFullScreenIntentPermissionOnBoardingCancelled(interactor.inAppCallManager.rideState)
            }

            PERMISSION_ACTION_REQUEST_AUDIO -> {
                interactor.requestAudioPermission()
                interactor.reportCombinedPermissionsOnBoardingAccepted(interactor.inAppCallManager.rideState)
            }

            PERMISSION_ACTION_CANCEL_NAVIGATE_SETTING -> {
                interactor.reportCombinedPermissionsOnBoardingCancelled(interactor.inAppCallManager.rideState)
                interactor.dismissAndNavigateUp()
            }
            PERMISSION_ACTION_NAVIGATE_SETTING -> {
                // The flow is closed before settings open. If no package name is available, the
                // return leaves invoke after dismissal without opening settings.
                interactor.dismissAndNavigateUp()

                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val packageName = interactor.activity?.applicationContext?.packageName ?: return
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                interactor.activity?.startActivity(intent)
            }
            // This makes the same audio request as id 3, but the acceptance is reported as
            // audio-only onboarding rather than combined.
            PERMISSION_ACTION_REQUEST_AUDIO_FOR_FULL_SCREEN_ONLY -> {
                interactor.requestAudioPermission()
                interactor.reportAudioPermissionOnBoardingAccepted(interactor.inAppCallManager.rideState)
            }
            else -> {
                // This is reached by id 7, the audio dialog's cancel button, and by any unknown
                // id.
                interactor.reportAudioPermissionOnBoardingCancelled(interactor.inAppCallManager.rideState)
                interactor.dismissAndNavigateUp()
            }
        }
    }
}
