/*
 * Shows and hides two error panels, a connection error and a server error, each backed by a
 * ViewStub. The stub is inflated on the first show and only made visible on later shows. On
 * inflation the panel's binding is stored in the implementer's property, and its controls are
 * wired to basePresenter callbacks, so a hide has no effect until a show has run.
 */
package base

import android.content.Context
import android.view.ViewStub
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R
import connectionerror.ConnectionErrorBinding
import probinding.ProServerErrorBinding
import pro.ui.TextLinkHelper

interface ErrorStateView {
    val basePresenter: HistoryPresenterContract
    var serverErrorBinding: ProServerErrorBinding?
    var viewConnectionErrorBinding: ConnectionErrorBinding?

    fun showConnectionError(context: Context, viewStubConnectionError: ViewStub) {
        // A ViewStub leaves its parent once it is inflated, so a non-null parent marks the first
        // show; calling inflate again on a detached stub would throw.
        if (viewStubConnectionError.parent != null) {
            viewStubConnectionError.setOnInflateListener { _, view ->
                val bb = ConnectionErrorBinding.bind(view)
                val description = context.getString(R.string.error_connection_view_description)
                val retryText = context.getString(R.string.error_connection_retry)
                // The retry text is appended to the description, and a tap anywhere on that
                // subtitle retries the connection.
                bb.tvConnectionErrorSubtitle.text = TextLinkHelper.appendExtraTextToDescription(context, description, retryText)
                bb.tvConnectionErrorSubtitle.setOnClickListener { basePresenter.onRetryConnectionClicked() }
                bb.btnWifiConnection.setOnClickListener { basePresenter.onWifiClicked() }
                bb.btnRoamingConnection.setOnClickListener { basePresenter.onRoamingClicked() }
                viewConnectionErrorBinding = bb
            }
            viewStubConnectionError.inflate()
        } else {
            viewStubConnectionError.visible()
        }
    }

    /**
     * Returns null and does nothing when the panel was never inflated, since the binding is only
     * set in the inflate listener.
     */
    fun hideConnectionError(): Unit? = viewConnectionErrorBinding?.root?.gone()

    fun showServerError(context: Context, viewStubContentError: ViewStub) {
        if (viewStubContentError.parent != null) {
            // The binding is kept before the listener is attached, so a tap finds the inflated views.
            viewStubContentError.setOnInflateListener { _, view ->
                serverErrorBinding = ProServerErrorBinding.bind(view)
                serverErrorBinding?.btnServerErrorCta?.setOnClickListener { basePresenter.onRetryFetchingDataClicked() }
            }
            viewStubContentError.inflate()
        } else {
            viewStubContentError.visible()
        }
    }

    fun hideServerError(): Unit? = serverErrorBinding?.root?.gone()
}
