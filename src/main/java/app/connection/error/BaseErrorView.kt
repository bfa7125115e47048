/*
 * Shows a connection-error or server-error panel by inflating a ViewStub the first time and only
 * making it visible on later calls, and wires the panel's buttons to basePresenter. Implementers
 * supply both binding holders and the presenter; the bindings are filled only inside the inflate
 * listeners. Until a panel has been inflated, its isXIsShown check returns false because the
 * binding is still null.
 */
package app.connection.error

import android.content.Context
import android.view.View
import android.view.ViewStub
import app.superapp.ui.ExpirationDescriptionFormatter
import app.ui.extensions.visible
import resources.KitStrings
import connectionerror.ConnectionErrorBinding
import servererror.ServerErrorBinding

interface BaseErrorView {

    var viewConnectionErrorBinding: ConnectionErrorBinding?
    fun isConnectionErrorIsShown(): Boolean =
        viewConnectionErrorBinding?.root?.visibility == View.VISIBLE

    fun showConnectionError(context: Context, viewStubConnectionError: ViewStub) {
        // A ViewStub removes itself from its parent when inflated, so a non-null parent means this
        // is the first call; later calls take the else branch and call visible() on the stub
        // instead of inflating again.
        if (viewStubConnectionError.parent != null) {
            // The listener is registered before inflate() so it runs during that call and the
            // binding is stored before this method returns.
            viewStubConnectionError.setOnInflateListener { _, view ->
                val binding = ConnectionErrorBinding.bind(view)
                val description = context.getString(KitStrings.error_connection_view_description)
                val retryText = context.getString(KitStrings.error_connection_retry)
                // The subtitle combines the description with the retry text, and the whole
                // subtitle acts as the retry control.
                binding.tvConnectionErrorSubtitle.text =
                    ExpirationDescriptionFormatter.appendExtraTextToDescription(context, description, retryText)
                binding.tvConnectionErrorSubtitle.setOnClickListener { basePresenter.onClickRetryConnection() }
                binding.btnWifiConnection.setOnClickListener { basePresenter.onClickWiFi() }
                binding.btnRoamingConnection.setOnClickListener { basePresenter.onClickRoaming() }
                viewConnectionErrorBinding = binding
            }
            viewStubConnectionError.inflate()
        } else {
            viewStubConnectionError.visible()
        }
    }

    var serverErrorBinding: ServerErrorBinding?
    fun isServerErrorIsShown(): Boolean =
        serverErrorBinding?.root?.visibility == View.VISIBLE

    val basePresenter: BasePresenter2
    fun showServerError(context: Context, viewStubContentError: ViewStub) {
        if (viewStubContentError.parent != null) {
            // Same first-inflate pattern as the connection panel; only the call-to-action button
            // is wired, to retry fetching data.
            viewStubContentError.setOnInflateListener { _, view ->
                serverErrorBinding = ServerErrorBinding.bind(view)
                serverErrorBinding?.btnServerErrorCta?.setOnClickListener { basePresenter.onClickRetryFetchingData() }
            }
            viewStubContentError.inflate()
        } else {
            viewStubContentError.visible()
        }
    }
}
