/*
 * Custom layout for the support-call screen. It holds its binding and presenter and forwards
 * toolbar, button and switch events to the presenter. bind must run before any show, hide or
 * switch-state method, because those dereference the binding and throw while it is null. unBind
 * returns the view to that state.
 */
package cab.tallano.safety.impl.units.safety_call_support

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.alvania.AlvaNiaPresenter
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import safety.databinding.AlvaNiaBinding

/**
 * JvmOverloads makes Kotlin also emit the two-argument (context, attrs) constructor with
 * defStyleAttr 0, which XML inflation calls.
 */
class AlvaNiaView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<AlvaNiaPresenter, AlvaNiaBinding> {

    private var presenter: AlvaNiaPresenter? = null
    private var binding: AlvaNiaBinding? = null
    private fun getBinding() = binding!!

    fun hideCallSupport() = getBinding().callTallanoSupport.gone()
    fun showCallSupport() = getBinding().callTallanoSupport.visible()
    fun showRalvaViaSwitch() = binding!!.callSupportTalkingSwitch.visible()
    fun hideRalvaViaSwitch() = binding!!.callSupportTalkingSwitch.gone()
    fun setCanTalkSwitchState(isChecked: Boolean) {
        getBinding().callSupportTalkingSwitch.switchState = isChecked
    }

    override fun unBind() {
        binding = null
    }

    override fun bind(binding: AlvaNiaBinding) {
        this.binding = binding

        // The safe calls on presenter mean that events arriving before setPresenter are dropped.
        getBinding().toolbar.setNavigationOnClickListener {
            presenter?.onCallSupportBackClick()
        }
        getBinding().callTallanoSupport.setOnClickListener {
            presenter?.onCallTallanoSupportClick()
        }
        getBinding().callSafetyTeamButton.setOnClickListener {
            // The switch is read at click time, so the presenter gets its current state, for
            // example true if the user turned it on before tapping.
            presenter?.onCallSafetyTeamButtonClick(getBinding().callSupportTalkingSwitch.switchState)
        }
        getBinding().callSupportTalkingSwitch.setSwitchOnCheckedChangeListener { _, isChecked ->
            presenter?.onSwitchChange(isChecked)
        }
    }

    override fun setPresenter(presenter: AlvaNiaPresenter) {
        this.presenter = presenter
    }
}
