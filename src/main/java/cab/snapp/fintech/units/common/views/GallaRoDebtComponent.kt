/*
 * A debt row with a checkbox, title, description and details link, inflated through view binding
 * and attached to this layout. The init block gives the title and description color lists keyed on
 * the enabled state, so enabling or disabling them switches colors. changeState maps each
 * InRideDebtState to a single change: enablement, checkbox value or visibility. changeStates
 * applies several states in the given order, so a later conflicting state wins. Click and check
 * listeners are forwarded as lambdas, and clearCheckBox detaches the check listener.
 */
package cab.snapp.fintech.units.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.payment.databinding.GallaRoDebtComponentBinding
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.UikitColorAttrs
import currency.CurrencyFormatter
import colors.getColor
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.fintech.units.common.views.model.InRideDebtState

class GallaRoDebtComponent
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyle) {
        private val binding = GallaRoDebtComponentBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            // Colors are resolved from theme attributes once at construction, so a later theme
            // change does not update them.
            val disabledTextColor = binding.root.getColor(UikitColorAttrs.colorDisabledContent)
            val onSurfaceColor = binding.root.getColor(UikitColorAttrs.colorOnSurface)
            val onSurfaceMediumColor = binding.root.getColor(UikitColorAttrs.colorOnSurfaceMedium)
            // The first matching state set wins; the negated attribute matches when the view is
            // not enabled.
            binding.debtTitle.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        onSurfaceColor,
                        disabledTextColor,
                    ),
                ),
            )
            binding.debtDescription.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled),
                    ),
                    intArrayOf(
                        onSurfaceMediumColor,
                        disabledTextColor,
                    ),
                ),
            )
        }

        // Converted to Double for the formatter; the formatted amount fills the title template.
        fun setDebtInfo(debtAmount: Long) {
            binding.debtTitle.text =
                context.getString(PaymentStrings.in_ride_debt_check_title, CurrencyFormatter.formatWithCurrency(context, debtAmount.toDouble()))
        }

        fun changeState(state: InRideDebtState) {
            when (state) {
                InRideDebtState.DISABLE -> {
                    binding.debtCheckbox.disabled()
                    binding.debtTitle.disabled()
                    binding.debtDescription.disabled()
                    binding.debtDetails.disabled()
                    // Besides dimming, the details link text switches to the unavailable label,
                    // and ENABLE switches it back.
                    binding.debtDetails.text = context.getString(PaymentStrings.unavailable)
                }

                InRideDebtState.ENABLE -> {
                    binding.debtCheckbox.enabled()
                    binding.debtTitle.enabled()
                    binding.debtDescription.enabled()
                    binding.debtDetails.enabled()
                    binding.debtDetails.text = context.getString(PaymentStrings.details)
                }

                // Checking leaves enablement untouched, and setting isChecked fires any listener
                // installed by setOnCheckChangeListener.
                InRideDebtState.CHECK -> {
                    binding.debtCheckbox.isChecked = true
                }

                InRideDebtState.UN_CHECK -> {
                    binding.debtCheckbox.isChecked = false
                }

                InRideDebtState.VISIBLE -> {
                    binding.root.visible()
                }

                InRideDebtState.GONE -> {
                    binding.root.gone()
                }
            }
        }

        // For example, changeStates(ENABLE, CHECK, VISIBLE) applies the three changes in order.
        fun changeStates(vararg states: InRideDebtState) {
            states.forEach {
                changeState(it)
            }
        }

        fun setOnDetailsClickListener(onClick: () -> Unit) {
            binding.debtDetails.setOnClickListener {
                onClick.invoke()
            }
        }

        fun setOnCheckChangeListener(onCheckChange: (Boolean) -> Unit) {
            binding.debtCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onCheckChange(isChecked)
            }
        }

        // Unchecking before detaching means an installed listener still receives false. After
        // that, checkbox changes go unreported until setOnCheckChangeListener is called again.
        fun clearCheckBox() {
            binding.debtCheckbox.isChecked = false
            binding.debtCheckbox.setOnCheckedChangeListener(null)
        }
    }
