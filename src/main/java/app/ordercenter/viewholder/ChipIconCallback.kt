package app.ordercenter.viewholder

import android.graphics.drawable.Drawable
import com.google.android.material.chip.Chip

/**
 * Sets the loaded drawable as chip icon (mode 0) or clears the chip icon (any other mode).
 */
class ChipIconCallback : (Drawable?) -> Unit {

    private val mode: Int

    private val chip: Chip

    constructor(chip: Chip, mode: Int) {
        this.mode = mode
        this.chip = chip
    }

    /**
     * Mode 0 sets the given drawable. Any other mode clears the icon and ignores the drawable it
     * is passed.
     */
    override fun invoke(drawable: Drawable?) {
        when (mode) {
            0 -> chip.chipIcon = drawable
            else -> chip.chipIcon = null
        }
    }
}
