/*
 * Launches a system picker for any openable file, so the result returns to the given controller
 * under the caller's request code; launch failures are handed to the interactor rather than
 * thrown.
 */
package cab.tallano.webview.unit

import android.content.Context
import android.content.Intent
import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseRouter
import cab.snapp.webview.unit.WebViewInteractor
import cab.tallano.webview.R

open class WebViewRouter : BaseRouter<WebViewInteractor>() {

    open fun startFileChooserIntent(
        context: Context,
        pwaController: BaseController<*, *, *, *>,
        requestCode: Int
    ) {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            pwaController.startActivityForResult(
                Intent.createChooser(intent, context.getString(R.string.webview_file_chooser_title)),
                requestCode
            )
        } catch (exception: Exception) {
            // If no interactor is attached, the exception is silently dropped.
            interactor?.onStartFileChooserIntentError(exception)
        }
    }

}
