package app.connection.error

import android.content.Context
import android.view.View
import android.view.ViewStub
import app.ui.extensions.visible
import club.dorrotra.ViewStubInflateListener
import connectionerror.ConnectionErrorBinding
import elsalin.StubInflateListener
import servererror.ServerErrorBinding

interface BaseErrorView {

    /**
     * Counts as shown only when the root is VISIBLE; a null binding reads as not shown.
     */
    var viewConnectionErrorBinding: ConnectionErrorBinding?
    fun isConnectionErrorIsShown(): Boolean =
        viewConnectionErrorBinding?.root?.visibility == View.VISIBLE

    fun showConnectionError(context: Context, viewStubConnectionError: ViewStub) {
        // A ViewStub has a parent only until it is inflated, because inflating swaps it out of the
        // layout; after that, showing it only needs visibility.
        if (viewStubConnectionError.parent != null) {
            viewStubConnectionError.setOnInflateListener(ViewStubInflateListener(2, this, context))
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
        // The same inflate-once rule applies here: the first call inflates with the listener, and
        // later calls only make the stub visible.
        if (viewStubContentError.parent != null) {
            viewStubContentError.setOnInflateListener(StubInflateListener(this, 6))
            viewStubContentError.inflate()
        } else {
            viewStubContentError.visible()
        }
    }
}
