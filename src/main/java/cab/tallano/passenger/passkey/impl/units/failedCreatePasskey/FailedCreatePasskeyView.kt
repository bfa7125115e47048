/*
 * Forwards the failed-create-passkey screen's three taps, close, retry and ignore, to the matching
 * presenter callbacks; the view holds no other logic or state. The presenter is looked up at tap
 * time, so a tap before setPresenter, or after it is set to null, does nothing.
 */
package cab.tallano.passenger.passkey.impl.units.failedCreatePasskey

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.arch.protocol.BaseViewWithBinding

import app.passkey.binding.FailedCreatePasskeyBinding

import app.passkey.offer.FailedCreatePasskeyPresenter

class FailedCreatePasskeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<FailedCreatePasskeyPresenter, FailedCreatePasskeyBinding> {

    private var _binding: FailedCreatePasskeyBinding? = null
    private val binding: FailedCreatePasskeyBinding
        get() = _binding!!
    private var presenter: FailedCreatePasskeyPresenter? = null

    /**
     * Only the binding is cleared; the listeners stay on the views and the presenter stays set.
     */
    override fun unBind() {
        _binding = null
    }

    @SuppressLint("PrivateResource")
    override fun bind(binding: FailedCreatePasskeyBinding?) {
        _binding = binding
        this.binding.closeImage.setOnClickListener {
            presenter?.closeImageClickListener()
        }
        this.binding.retryBTN.setOnClickListener {
            presenter?.retryButtonClickListener()
        }

        this.binding.ignoreBtn.setOnClickListener {
            presenter?.ignoreButtonClickListener()
        }
    }

    override fun setPresenter(presenter: FailedCreatePasskeyPresenter?) {
        this.presenter = presenter
    }
}
