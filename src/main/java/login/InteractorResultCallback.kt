/*
 * Hands each activity result straight to the interactor's handleSinInResult, so a launcher can be
 * registered with this object.
 */
package login

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class InteractorResultCallback(private val interactor: LoginByPasskeyInteractor) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        interactor.handleSinInResult(result)
    }
}
