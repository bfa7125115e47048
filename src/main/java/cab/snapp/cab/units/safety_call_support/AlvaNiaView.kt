/*
 * Binds the call-support layout and forwards its three taps (toolbar back, support call and
 * safety-team call) to the presenter. The presenter may be set before or after bind, because each
 * listener reads the field at click time. Taps that arrive while no presenter is set are ignored.
 */
package cab.snapp.cab.units.safety_call_support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.databinding.ViewAlvaNiaBinding

@SuppressLint("ViewConstructor")
internal class AlvaNiaView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<AlvaNiaPresenter, ViewAlvaNiaBinding> {

    private var _binding: ViewAlvaNiaBinding? = null
    /**
     * Throws if read before bind or after unBind.
     */
    private val binding get() = _binding!!
    private var presenter: AlvaNiaPresenter? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun bind(binding: ViewAlvaNiaBinding) {
        _binding = binding
        _binding?.let { itBinding ->
            itBinding.toolbar.setNavigationOnClickListener {
                presenter?.onCallSupportBackClick()
            }
            itBinding.callTallanoSupport.setOnClickListener {
                presenter?.onCallTallanoSupportClick()
            }
            itBinding.callSafetyTeamButton.setOnClickListener {
                presenter?.onCallSafetyTeamButtonClick()
            }
        }
    }

    override fun setPresenter(p: AlvaNiaPresenter?) {
        presenter = p
    }

    override fun unBind() {
        // Only the binding reference is dropped; listeners already set on the views stay in place.
        _binding = null
    }
}
