/*
 * A vertical layout that shows content text in which ctaText becomes a link through
 * TextLinkHelper.makeTextLink. The link is not underlined and uses the theme's primary color.
 * Tapping it runs ctaAction, and the whole setup is a single setupContent call.
 */
package cab.snapp.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import probinding.ContentBinding
import pro.ui.TextLinkHelper
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.getColorFromAttribute

class ContentComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ContentBinding = ContentBinding.inflate(LayoutInflater.from(context), this)
    fun setupContent(content: String, ctaText: String, ctaAction: () -> Unit) {
        with(TextLinkHelper) { binding.text.makeTextLink(
            content = content,
            ctaText = ctaText,
            underlined = false,
            color = context.getColorFromAttribute(ThemeAttr.colorPrimary)
        ) {
            // Runs on every tap of the link.
            ctaAction.invoke()
        } }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
