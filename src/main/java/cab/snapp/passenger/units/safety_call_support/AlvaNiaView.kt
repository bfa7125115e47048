/*
 * Binds three clickable children of the inflated layout to presenter callbacks: the back image,
 * the support row and the safety-team button. Listeners are set once inflation finishes and look
 * up the presenter only at click time, so taps that come before setPresenter do nothing.
 */
package cab.snapp.passenger.units.safety_call_support

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.arch.protocol.BaseView
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen

class AlvaNiaView : ConstraintLayout, BaseView<AlvaNiaPresenter> {
    private var presenter: AlvaNiaPresenter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()


        // findViewById returns a platform type here, so if the layout lacks one of these ids,
        // setting its listener throws as soon as inflation finishes.
        findViewById<ImageView>(R.id.callSupportBack).setOnClickListener {
            presenter?.onCallSupportBackClick()
        }

        findViewById<ConstraintLayout>(R.id.callTallanoSupport).setOnClickListener {
            presenter?.onCallTallanoSupportClick()
        }
        findViewById<IxbeFen>(R.id.callSafetyTeamButton).setOnClickListener {
            presenter?.onCallSafetyTeamButtonClick()
        }
    }


    override fun setPresenter(presenter: AlvaNiaPresenter) {
        this.presenter = presenter
    }
}
