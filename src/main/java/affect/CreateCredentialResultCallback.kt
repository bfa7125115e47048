/*
 * Passes the result of the credential-creation activity unchanged to the interactor, which decides
 * what happens next.
 */
package affect

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CreateCredentialResultCallback(private val createPasskeyInteractor: CreatePasskeyInteractor) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        createPasskeyInteractor.handleCreateCredentialResult(result)
    }
}
