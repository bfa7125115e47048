package cab.tallano.snappuikit.snackbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.snackbar.ActionButtonLayoutListener
import cab.tallano.snappuikit.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The content of a TallanoSnackbar: the row that holds its icon, text and actions.
 */
open class TallanoSnackbarContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ContentViewCallback {
    private val iconView: ImageView? get() = findViewById(R.id.tallano_snackbar_icon)
    private val titleView: TextView? get() = findViewById(R.id.snackbar_text)
    private val secondaryButton: MaterialButton? get() = findViewById(R.id.tallano_snackbar_secondary_action)
    private val actionRow: LinearLayout? get() = findViewById(R.id.tallano_snackbar_row)
    private val bottomRow: LinearLayout? get() = findViewById(R.id.tallano_snackbar_bottom_row)

    @JvmField
    var primaryButton: MaterialButton? = null

    /** The timer bar under the content, which the snackbar drives while a timed snackbar shows. */
    val progressBar: LinearProgressIndicator get() = findViewById<LinearProgressIndicator>(R.id.tallano_snackbar_progress)!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        primaryButton = findViewById(R.id.snackbar_action)
    }

    fun setTitle(text: CharSequence) {
        titleView?.text = text
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleView?.setTextColor(color)
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView?.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
        }
    }

    fun setIconTintColor(@ColorInt color: Int) {
        iconView?.imageTintList = ColorStateList.valueOf(color)
    }

    fun setIconTintColorRes(@ColorRes colorRes: Int) {
        setIconTintColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Shows the primary action with its text; a click runs the listener. After the next layout the
     * button stays beside the text, or moves below it when the text runs past
     * [lineNumberToBreakButtonDown] lines or the two crowd each other.
     */
    fun setPrimaryAction(
        text: CharSequence,
        stickButtonAtTheEndOfText: Boolean,
        lineNumberToBreakButtonDown: Int,
        listener: OnClickListener,
    ) {
        primaryButton?.show(text, listener)
        titleView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                ActionButtonLayoutListener(it, this, lineNumberToBreakButtonDown, stickButtonAtTheEndOfText)
            )
        }
    }

    /** The text and the button crowd each other: the text needs more than three quarters of the row and the button more than one. */
    fun isContentSpacingBeyond25x75Threshold(buttonWidth: Int, availableWidth: Int, textWidth: Int): Boolean =
        buttonWidth * 4 > availableWidth && textWidth * 4 > availableWidth * 3

    fun hasSecondaryAction(): Boolean = secondaryButton?.visibility == View.VISIBLE

    fun arrangePrimaryActionButtonAtEndOfText() {
        val button = primaryButton ?: return
        if (button.parent === bottomRow) {
            bottomRow?.removeView(button)
            actionRow?.addView(button)
        }
        bottomRow?.visibility = View.GONE
    }

    fun arrangePrimaryActionButtonAtBottomOfText() {
        val button = primaryButton ?: return
        if (button.parent === actionRow) {
            actionRow?.removeView(button)
            bottomRow?.addView(button)
        }
        bottomRow?.visibility = View.VISIBLE
    }

    fun setSecondaryAction(text: CharSequence, listener: OnClickListener) {
        secondaryButton?.show(text, listener)
    }

    fun setPrimaryActionButtonTextColor(@ColorInt color: Int) {
        primaryButton?.setTextColor(color)
    }

    fun setPrimaryActionButtonRippleColor(color: ColorStateList) {
        primaryButton?.rippleColor = color
    }

    fun setSecondaryActionButtonTextColor(@ColorInt color: Int) {
        secondaryButton?.setTextColor(color)
    }

    fun setSecondaryActionButtonRippleColor(color: ColorStateList) {
        secondaryButton?.rippleColor = color
    }

    private fun MaterialButton.show(text: CharSequence, listener: OnClickListener) {
        this.text = text
        visibility = View.VISIBLE
        setOnClickListener(listener)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
