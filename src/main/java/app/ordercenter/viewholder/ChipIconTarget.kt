/*
 * Glide target that forwards load results to a chip. A ready drawable or a clear goes to
 * onSuccess, a failure goes to onFailure, and the transition is ignored.
 */
package app.ordercenter.viewholder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ChipIconTarget : CustomTarget<Drawable> {

    private val onSuccess: ChipIconCallback

    private val onFailure: ChipIconCallback

    constructor(onSuccess: ChipIconCallback, onFailure: ChipIconCallback) : super() {
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    /**
     * On clear, hands the placeholder to the chip so it stops drawing the released icon.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        onSuccess(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The base CustomTarget handling runs first. The failure callback then runs, and in mode 1
        // it removes the icon instead of showing errorDrawable.
        super.onLoadFailed(errorDrawable)
        onFailure(errorDrawable)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        return onSuccess(resource)
    }
}
