/*
 * Shows the incoming-call screen: the callee's name and image, plus reject and answer buttons.
 * bind stores the binding, colours the status bar when the context is an Activity, and gives each
 * button an IncomingCallClickListener holding this view and a code. The setters must run only
 * between bind and unBind.
 */
package cab.tallano.call.impl.units.incoming

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.incoming.IncomingCallClickListener
import app.call.incoming.IncomingCallPresenter
import app.resources.drawable.CallColors
import app.resources.drawable.DrawableIds
import app.ui.extensions.loadImageUrl
import app.ui.extensions.setStatusBarColor
import cab.tallano.arch.protocol.BaseViewWithBinding
import bindings.IncomingCallBinding

class IncomingCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    BaseViewWithBinding<IncomingCallPresenter, IncomingCallBinding> {
    @JvmField internal var presenter: IncomingCallPresenter? = null
    private var viewBinding: IncomingCallBinding? = null
    /**
     * The !! throws if a setter runs before bind or after unBind.
     */
    private val binding get() = viewBinding!!

    fun setCalleeImage(imageUrl: String) {
        // An empty URL shows the neutral avatar without a load; any other URL is loaded with that
        // avatar as the second argument.
        if (imageUrl.isEmpty()) {
            binding.calleeImage.setImageResource(DrawableIds.common_illus_avatar_neutral)
        } else {
            binding.calleeImage.loadImageUrl(
                imageUrl,
                DrawableIds.common_illus_avatar_neutral,
                true
            )
        }
    }

    fun setCalleeName(name: String) {
        binding.calleeName.text = name
    }

    override fun unBind() {
        viewBinding = null
    }

    override fun bind(binding: IncomingCallBinding) {
        viewBinding = binding
        (context as? Activity)?.let { activity ->
            activity.setStatusBarColor(activity.getColor(CallColors.green_status_bar))
        }
        // Reject is given code 0 and answer code 1, which tells the shared listener class which
        // button was pressed.
        binding.rejectButton.setOnClickListener(IncomingCallClickListener(this, 0))
        binding.answerButton.setOnClickListener(IncomingCallClickListener(this, 1))
    }

    override fun setPresenter(presenter: IncomingCallPresenter) {
        this.presenter = presenter
    }
}
