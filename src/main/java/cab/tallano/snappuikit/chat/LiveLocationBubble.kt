package cab.tallano.snappuikit.chat

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import cab.tallano.snappuikit.IxbeFen

/**
 * A chat message that shares a live location: the map tile ([imageView]), a row with the status
 * text and status icon, and the action [button]. A disabled frame dims the tile and disables the
 * button, as for an ended or failed share.
 */
class LiveLocationBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val imageView = ImageView(context).apply { adjustViewBounds = true }

    private val statusTextView = TextView(context)

    private val statusIconView = ImageView(context)

    val button = IxbeFen(context)

    init {
        orientation = VERTICAL
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(statusTextView)
            addView(statusIconView)
        })
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setStatusIconVisible(visible: Boolean) {
        statusIconView.isVisible = visible
    }

    fun setStatusIcon(@DrawableRes icon: Int) {
        statusIconView.setImageResource(icon)
    }

    fun setStatusIconTint(@ColorInt tint: Int) {
        ImageViewCompat.setImageTintList(statusIconView, ColorStateList.valueOf(tint))
    }

    fun setStatusText(text: CharSequence) {
        statusTextView.text = text
    }

    fun setButtonText(text: CharSequence) {
        button.text = text
    }

    fun setFrameEnabled(enabled: Boolean) {
        isEnabled = enabled
        button.isEnabled = enabled
        imageView.alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
