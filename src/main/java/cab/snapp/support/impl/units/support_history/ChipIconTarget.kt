package cab.snapp.support.impl.units.support_history

import android.graphics.drawable.Drawable
import com.google.android.material.chip.Chip
import com.bumptech.glide.request.target.CustomTarget as c_2
import com.bumptech.glide.request.transition.Transition as f_2

class ChipIconTarget(private val chip: Chip) : c_2<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: f_2<in Drawable>?) {
        chip.setChipIcon(resource)
    }

    /**
     * On clear, hands the placeholder to the chip so it stops drawing the released icon.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        chip.setChipIcon(placeholder)
    }
}
