/*
 * A LinearLayoutCompat that builds a single header text inside itself and exposes setters for that
 * text and its gravity. It gives itself full-width, content-height layout params when created.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import databinding.HeaderBinding

internal class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = HeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Default size is the full parent width and the height of the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * With no argument this falls back to CENTER_VERTICAL, and any Gravity flags can be passed
     * instead.
     */
    fun setGravityTextTitle(gravity: Int = Gravity.CENTER_VERTICAL) {
        binding.header.gravity = gravity
    }

    fun setHeader(header: String) {
        binding.header.text = header
    }
}
