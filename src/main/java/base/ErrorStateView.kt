package base

import android.content.Context
import android.view.ViewStub
import extensions.gone
import extensions.visible
import club.dorrotra.ViewStubInflateListener
import connectivityui.ConnectionErrorBinding
import proui.ServerErrorBinding
import elsalin.StubInflateListener

interface ErrorStateView {
    val basePresenter: HistoryPresenterContract
    var serverErrorBinding: ServerErrorBinding?
    var viewConnectionErrorBinding: ConnectionErrorBinding?

    fun showConnectionError(context: Context, viewStubConnectionError: ViewStub) {
        // A ViewStub has a parent only until it is inflated. After that, visible() on the stub
        // forwards to the inflated view.
        if (viewStubConnectionError.parent != null) {
            viewStubConnectionError.setOnInflateListener(ViewStubInflateListener(3, this, context))
            viewStubConnectionError.inflate()
        } else {
            viewStubConnectionError.visible()
        }
    }

    /**
     * Returns null when the binding or its root was never set.
     */
    fun hideConnectionError(): Unit? = viewConnectionErrorBinding?.root?.gone()

    fun showServerError(context: Context, viewStubContentError: ViewStub) {
        // Same pattern: inflate once, then only show on later calls.
        if (viewStubContentError.parent != null) {
            viewStubContentError.setOnInflateListener(StubInflateListener(this, 7))
            viewStubContentError.inflate()
        } else {
            viewStubContentError.visible()
        }
    }

    fun hideServerError(): Unit? = serverErrorBinding?.root?.gone()
}
