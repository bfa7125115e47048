/*
 * Extends the badge card with a code row from CopyCodeBinding, a thin divider and a call-to-action
 * button, stacked below the badge row. setupCopiedUi switches the copy button between its copy
 * look and its copied look. A tap on the call-to-action applies the copied look before the
 * caller's listener runs. updateUseCodeLoadingState animates the call-to-action, setupUseCodeCtaUi
 * hides it along with the divider, and isEnabled toggles the code row and the button together.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import cab.tallano.snappuikit.IxbeFen
import databinding.CopyCodeBinding
import resources.AttributeIds
import resources.DrawableRes
import resources.KitStrings
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

class CopyCodeCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BadgeCodeCard(context, attrs, defStyleAttr) {

    private val binding2: CopyCodeBinding
    private val useCodeButton: IxbeFen
    private val divider: View

    init {
        // Not attached on inflation; it is added right after so the constraint set can place it.
        binding2 = CopyCodeBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding2.root)

        // A thin full-width line. It gets a generated id because ConstraintSet connections refer
        // to views by id.
        divider = View(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.getDimenFromAttribute(AttributeIds.dividerSizeSmall)
            ).apply {
                setMargins(0, context.getDimenFromAttribute(AttributeIds.spaceLarge), 0, 0)
            }
            setBackgroundColor(context.getColorFromAttribute(AttributeIds.colorOnSurfaceVariant))
            id = View.generateViewId()
        }

        // A single-line button built in code with the secondary text button style. Its id is
        // generated for the same reason as the divider's.
        useCodeButton = IxbeFen(context, null, AttributeIds.textButtonStyleSecondary).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.getDimenFromAttribute(AttributeIds.buttonHeightSmall)
            ).apply {
                setMargins(0, 0, 0, 0)
            }
            maxLines = 1
            setProgressMode(3)
            id = View.generateViewId()
        }

        // Both views must be added before the constraint set clones the card, so the set knows
        // about them.
        addView(divider)
        addView(useCodeButton)

        // Stacks the views in order: the code row under the badge scroll view, the divider under
        // the code row with horizontalMargin as its gap, and the button directly under the
        // divider. The code row and the button get no constraint to the card's bottom.
        ConstraintSet().apply {
            clone(this@CopyCodeCard)
            connect(binding2.root.id, TOP, binding.badgesScrollView.id, BOTTOM, topMargin)
            connect(binding2.root.id, START, PARENT_ID, START, horizontalMargin)
            connect(binding2.root.id, END, PARENT_ID, END, horizontalMargin)

            connect(divider.id, START, PARENT_ID, START, 0)
            connect(divider.id, END, PARENT_ID, END, 0)
            connect(divider.id, TOP, binding2.root.id, BOTTOM, horizontalMargin)

            connect(useCodeButton.id, TOP, divider.id, BOTTOM, 0)
            connect(useCodeButton.id, START, PARENT_ID, START, horizontalMargin)
            connect(useCodeButton.id, END, PARENT_ID, END, horizontalMargin)

            applyTo(this@CopyCodeCard)
        }
    }

    fun setOnUseCodeClickListener(clickListener: View.OnClickListener) {
        // The tap puts the copy bar into its copied state, then reaches the listener.
        useCodeButton.setOnClickListener {
            setupCopiedUi(true)
            clickListener.onClick(it)
        }
    }

    /**
     * Starting the animation does not change clickability here. Only stopping it forces the button
     * clickable again.
     */
    fun updateUseCodeLoadingState(isLoading: Boolean) {
        with(useCodeButton) {
            when (isLoading) {
                true -> startAnimating()
                false -> {
                    isClickable = true
                    stopAnimating()
                }
            }
        }
    }

    /**
     * When hidden, the divider is only invisible, so it still keeps its height and gap. The button
     * is gone and takes no space.
     */
    fun setupUseCodeCtaUi(isVisible: Boolean) {
        divider.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        useCodeButton.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * A plain method, not the View.setEnabled override, and it touches only the copy row and the
     * button. Colors change only when disabling, so after re-enabling, the copy button stays grey
     * until setupCopiedUi reapplies its colors.
     */
    fun isEnabled(isEnabled: Boolean) {
        with(binding2) {
            btnCopy.isEnabled = isEnabled
            layoutCopyCode.isEnabled = isEnabled
            useCodeButton.isEnabled = isEnabled

            if (!isEnabled) {
                val disabledColor = context.getColorFromAttribute(ThemeAttrs.colorOnSurfaceWeak)
                btnCopy.setTextColor(ColorStateList.valueOf(disabledColor))
                btnCopy.setIconTint(ColorStateList.valueOf(disabledColor))
            }
        }
    }

    fun setCode(rewardCode: String) {
        binding2.tvCode.text = rewardCode
    }

    fun setOnCopyClickListener(onClickListener: View.OnClickListener) {
        binding2.btnCopy.setOnClickListener(onClickListener)
    }

    fun setUseCodeCtaText(ctaText: String) {
        useCodeButton.text = ctaText
    }

    /**
     * true shows the copied look: a primary-colored tick, the copied message, no ripple, no taps
     * and the copied bar background. false restores the accent-colored copy icon and text, the
     * ripple, taps and the copy bar background. Both cases use the same extra-small icon size.
     */
    fun setupCopiedUi(isCopied: Boolean) {
        with(binding2) {
            when (isCopied) {
                true -> {
                    val activeColor = context.getColorFromAttribute(ThemeAttrs.colorPrimary)
                    btnCopy.apply {
                        setText(KitStrings.copy_message)
                        rippleColor = null
                        isClickable = false
                        setIconResource(DrawableRes.uikit_ic_tick_16)
                        iconTint = ColorStateList.valueOf(activeColor)
                        setTextColor(activeColor)
                        iconSize =
                            context.getDimenFromAttribute(AttributeIds.iconSizeXSmall)
                    }
                    root.setBackgroundResource(DrawableRes.bg_copied_bar)
                }

                false -> {
                    val activeColor =
                        context.getColorFromAttribute(ThemeAttrs.colorAccent)
                    btnCopy.apply {
                        rippleColor = ColorStateList.valueOf(
                            context.getColorFromAttribute(AttributeIds.colorSecondaryWeak)
                        )
                        isClickable = true
                        setText(KitStrings.reward_copy)
                        setIconResource(DrawableRes.uikit_ic_copy_24)
                        iconTint = ColorStateList.valueOf(activeColor)
                        setTextColor(activeColor)
                        iconSize =
                            context.getDimenFromAttribute(AttributeIds.iconSizeXSmall)
                    }
                    root.setBackgroundResource(DrawableRes.bg_copy_bar)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
