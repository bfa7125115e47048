package cab.snapp.support.impl.units.support_history

import android.graphics.drawable.Drawable
import com.google.android.material.chip.Chip
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ChipIconTarget(private val chip: Chip) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.setChipIcon(resource)
    }

    /**
     * On clear, hands the placeholder to the chip so it stops drawing the released icon.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        chip.setChipIcon(placeholder)
    }
}
