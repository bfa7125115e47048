/*
 * Abstracts the redemption area of the club description screen over two layouts: a simple one with
 * a fixed count of one, and one whose chances container lets the user pick a count up to a
 * maximum. Callers read count, show errors, disable redemption or push new limits without knowing
 * which layout is active.
 */
package cab.tallano.superapp.club.impl.units.description.view

import android.view.View
import android.widget.TextView
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.IxbeFen
import club.databinding.GenericInstrument
import club.databinding.CydeNixPresenter

internal sealed interface DescriptionView {

    val root: View
    val btnGetCode: IxbeFen
    val tvRequiredPoints: TextView
    val tvRequiredPointsDescription: TextView
    val tvRedeemPointDescription: TextView
    /**
     * Number of units to redeem: DEFAULT_COUNT in the simple view, or the chances container's
     * current value.
     */
    val count: Int

    fun disableRedemption()
    fun showError(errorMsg: String)
    fun updateLimits(maxValue: Int, limitMessage: String?)

    class SimpleDescriptionView(private val binding: GenericInstrument) : DescriptionView {
        override val root: View
            get() = binding.root

        override val btnGetCode: IxbeFen
            get() = binding.btnGetCode

        override val tvRequiredPoints: TextView
            get() = binding.tvRequiredPoints

        override val tvRequiredPointsDescription: TextView
            get() = binding.tvRequiredPointsDescription

        override val tvRedeemPointDescription: TextView
            get() = binding.tvRedeemPointDescription

        override val count: Int
            get() = DEFAULT_COUNT

        override fun disableRedemption() {
            btnGetCode.isEnabled = false
            tvRequiredPoints.gone()
            tvRequiredPointsDescription.gone()
        }

        // Unlike the chances view, an error here also disables the button and hides the
        // required-points labels.
        override fun showError(errorMsg: String) {
            tvRedeemPointDescription.visible()
            tvRedeemPointDescription.text = errorMsg
            disableRedemption()
        }

        // This layout has no count picker, so limits have nothing to apply to.
        override fun updateLimits(maxValue: Int, limitMessage: String?) {
            // no-op for simple view
        }
    }

    /**
     * The chances container is configured once at construction; later limit changes go through
     * updateLimits.
     */
    class ChancesDescriptionView(
        private val binding: CydeNixPresenter,
        unitLabel: String,
        onValueChange: (Int) -> Unit,
        hintCallback: (view: View, count: String) -> Unit,
        maxValue: Int,
        limitMessage: String
    ) : DescriptionView {
        init {
            binding.chancesContainer.apply {
                setUnitTitle(unitLabel)
                setOnValueChange(onValueChange)
                setHintCallback(hintCallback)
                setMaxValue(maxValue, limitMessage)
            }
        }

        override val root: View
            get() = binding.root

        override val btnGetCode: IxbeFen
            get() = binding.btnGetCode

        override val tvRequiredPoints: TextView
            get() = binding.tvRequiredPoints

        override val tvRequiredPointsDescription: TextView
            get() = binding.tvRequiredPointsDescription

        override val tvRedeemPointDescription: TextView
            get() = binding.tvRedeemPointDescription

        override val count: Int
            get() = binding.chancesContainer.currentValue

        /**
         * The required-points labels stay visible here, unlike in the simple view.
         */
        override fun disableRedemption() {
            btnGetCode.isEnabled = false
            binding.chancesContainer.setEnabled(false)
        }

        /**
         * Does not call disableRedemption, so the button and picker keep their current enabled
         * state.
         */
        override fun showError(errorMsg: String) {
            tvRedeemPointDescription.visible()
            tvRedeemPointDescription.text = errorMsg
            tvRequiredPoints.gone()
            tvRequiredPointsDescription.gone()
        }

        /**
         * For example, updateLimits(0, msg) sets the picker maximum to 0 and then disables it and
         * the button. A positive maximum never re-enables anything.
         */
        override fun updateLimits(maxValue: Int, limitMessage: String?) {
            binding.chancesContainer.setMaxValue(maxValue, limitMessage)
            // If max value is 0 or less, disable redemption
            if (maxValue <= 0) {
                disableRedemption()
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 1
    }
}
