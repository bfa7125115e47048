package cab.tallano.snappuikit.promotionBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.viewbinding.PromotionBarBinding

/**
 * The design system's promotion bar: a title, a description under it and a round action button
 * beside them (layout_promotion_bar, bound by [PromotionBarBinding]).
 */
class SnappPromotionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PromotionBarBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: CharSequence?) {
        binding.titleTextView.text = title
    }

    /** An empty description hides its line. */
    fun setDescription(description: CharSequence?) {
        binding.descriptionTextView.text = description
        binding.descriptionTextView.isVisible = !description.isNullOrEmpty()
    }

    fun setOnFabClickListener(listener: OnClickListener?) {
        binding.fab.setOnClickListener(listener)
    }
}
