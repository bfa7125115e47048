/*
 * Wraps the system content picker as an Activity Result contract that takes no input and yields
 * the single chosen document URI, or null when the user backs out.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import cab.tallano.passenger.PassengerStringResources as ResourceStrings

object FileChooser {

    fun fileChooserContract(): ActivityResultContract<Unit, Uri?> {
        return FileChooserContract()
    }

    private class FileChooserContract : ActivityResultContract<Unit, Uri?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            return Intent.createChooser(intent, context.getString(ResourceStrings.webview_file_chooser_title))
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Any result code other than RESULT_OK, cancel included, maps to null, as does an OK
            // result that carries no intent.
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }
}
