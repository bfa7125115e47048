package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import databinding.RedeemInfoBinding

/**
 * A component showing a title and a related description below it. Each of them
 * is hidden when its text is null or empty.
 */
internal class RedeemInfoComponent
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attributeSet, defStyle) {
    private val binding = RedeemInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Vertical, so the title and description from the inflated layout stack one above the
        // other.
        orientation = VERTICAL
    }

    /**
     * Shows the description, hiding it when null or empty.
     */
    public fun setDescription(description: String?) = with(binding) {
        // Null and empty both hide the view; a blank string such as " " stays visible.
        textViewDescription.isGone = description.isNullOrEmpty()
        textViewDescription.text = description
    }

    /**
     * Shows the title, hiding it when null or empty.
     */
    public fun setTitle(title: String?) = with(binding) {
        // Same rule as the description: null or empty hides the title.
        textViewTitle.isGone = title.isNullOrEmpty()
        textViewTitle.text = title
    }
}
