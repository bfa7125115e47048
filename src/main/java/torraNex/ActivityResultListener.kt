/*
 * Forwards each activity result, unaltered, to the interactor's credential-creation result
 * handler.
 */
package torraNex

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultListener (private val interactor: TorraNexInteractor) : ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    interactor.handleCreateCredentialResult(result)
  }
}
