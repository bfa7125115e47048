/*
 * Builds the retry-error unit for BaseControllerWithBinding, naming ProfileScreen as the
 * interactor class and inflating view_retry_error through RetryErrorBinding. It creates
 * RetryErrorListener as the presenter and RetryErrorRouter as the router.
 */
package cab.snapp.call.impl.units.retryError

import androidx.annotation.LayoutRes
import app.resources.drawable.R
import app.retryerror.ProfileScreen
import app.retryerror.RetryErrorListener
import app.retryerror.RetryErrorRouter
import databinding.RetryErrorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class RetryErrorController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ProfileScreen> {
        return ProfileScreen::class.java
    }

    @LayoutRes
    override fun getLayout() = R.layout.view_retry_error

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Inflating with false does not attach the root to group, so attaching it is left to the
        // caller.
        return RetryErrorBinding.inflate(inflater, group, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return RetryErrorListener()
    }

    override fun buildRouter(): BaseRouter<*> {
        return RetryErrorRouter()
    }
}
