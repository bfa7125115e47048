/*
 * Shows a failed call's error screen with the callee's picture and name, a message chosen by
 * ErrorType, and cancel, recall and switch-call actions that forward to RetryErrorListener. bind
 * stores the binding, wires the buttons and tints the status bar. setDriverInfo and setErrorType
 * read viewBinding, so they work only between bind and unBind, and at any other time the !! getter
 * throws.
 */
package cab.snapp.call.impl.units.retryError

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import call.state.InAppCallRideInfo
import app.resources.drawable.DrawableIds
import app.resources.drawable.R
import app.retryerror.RetryErrorListener
import app.ui.extensions.getString
import app.ui.extensions.loadImageUrl
import app.ui.extensions.DeviceUtils.setStatusBarColor
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.call.impl.core.models.ErrorType
import databinding.RetryErrorBinding
import ride.call.toElapsedSeconds

/**
 * Shows the error of a failed call with actions to recall, switch the call type or cancel.
 *
 */
class RetryErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<RetryErrorListener, RetryErrorBinding> {
    private var binding: RetryErrorBinding? = null
    private var presenter: RetryErrorListener? = null

    private val viewBinding
        get() = binding!!

    override fun unBind() {
        binding = null
    }

    override fun bind(data: RetryErrorBinding?) {
        binding = data
        viewBinding.cancelButton.setOnClickListener {
            presenter?.onCancelRetryError()
        }
        viewBinding.recallButton.setOnClickListener {
            presenter?.onRecallRetryError()
        }
        viewBinding.switchCallButton.setOnClickListener {
            presenter?.onSwitchRetryError()
        }
        // Toolbar navigation is handled like the cancel button, so both paths call
        // onCancelRetryError.
        viewBinding.toolbar.setNavigationOnClickListener {
            presenter?.onCancelRetryError()
        }
        (context as? Activity)?.run {
            setStatusBarColor(
                activity = this,
                color = getColor(R.color.green_status_bar)
            )
        }
    }

    override fun setPresenter(presenter: RetryErrorListener?) {
        this.presenter = presenter
    }

    fun setDriverInfo(info: InAppCallRideInfo) = viewBinding.run {
        // An empty URL skips loading and shows the neutral avatar directly. Otherwise the same
        // avatar is passed to loadImageUrl as its placeholder.
        if (info.driverImageUrl.isEmpty()) {
            calleeImage.setImageResource(DrawableIds.common_illus_avatar_neutral)
        } else {
            calleeImage.loadImageUrl(info.driverImageUrl, DrawableIds.common_illus_avatar_neutral, true)
        }
        viewBinding.calleeName.text = info.driverName
    }

    internal fun setErrorType(error: ErrorType) {
        // The when is used as a value, so it must cover every ErrorType, and adding a subtype
        // fails compilation until a branch is added here. For a timeout, maxDuration is first
        // divided by 1000, so 90000 becomes 90, before toElapsedSeconds is applied.
        viewBinding.callStateInfo.text = when (error) {
            is ErrorType.TimeoutInCall ->
                getString(
                    R.string.call_error_incall_timeout,
                    (error.maxDuration / 1000).toElapsedSeconds(),
                    ""
                )
            ErrorType.Default -> getString(R.string.call_error_connection_failed)
        }
    }

    companion object {
        private const val initialValue = 0
    }
}
