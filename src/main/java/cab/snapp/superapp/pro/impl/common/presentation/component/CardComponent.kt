/*
 * A themed card view that inflates CardBinding into itself. Its padding and surface background are
 * set once in init. Each setter fills the title, description or image and hides that child when
 * its value is empty or null. One setImage overload loads a URL through glideLoad; the other sets
 * a drawable resource id.
 */
package cab.snapp.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ixbefen.ThemeAttrs
import app.image.glideLoad
import probinding.CardBinding
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

class CardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CardBinding = CardBinding.inflate(LayoutInflater.from(context), this)

    init {
        val spaceLarge = context.getDimenFromAttribute(ThemeAttrs.spaceMedium)
        val spaceExtraLarge = context.getDimenFromAttribute(ThemeAttrs.spaceXLarge)
        // Relative padding uses XLarge space at start and end and the medium space at top and
        // bottom, and it mirrors in right-to-left layouts.
        setPaddingRelative(spaceExtraLarge, spaceLarge, spaceExtraLarge, spaceLarge)
        setBackgroundColor(context.getColorFromAttribute(ThemeAttrs.colorSurface))
    }

    fun setDescription(description: String) {
        binding.description.text = description
        binding.description.isVisible = description.isNotEmpty()
    }

    fun setImage(image: String) {
        // glideLoad still runs for an empty string, and the view is then hidden.
        binding.image.glideLoad(image)
        binding.image.isVisible = image.isNotEmpty()
    }

    fun setTitle(title: String) {
        binding.title.text = title
        binding.title.isVisible = title.isNotEmpty()
    }

    fun setImage(integer: Int?) {
        integer?.let { binding.image.setImageResource(it) }
        // A null id leaves the previously set image in place but hides the view.
        binding.image.isVisible = integer != null
    }
}
