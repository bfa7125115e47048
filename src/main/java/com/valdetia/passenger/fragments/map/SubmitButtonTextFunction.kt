/*
 * Turns the in-source flag into the submit button label. In source mode the label names the
 * terminal being chosen; otherwise it depends on whether the fragment is tracking.
 */
package com.valdetia.passenger.fragments.map

import androidx.arch.core.util.Function
import com.valdetia.passenger.R
import com.valdetia.passenger.repository.StringResources

class SubmitButtonTextFunction(private val fragment: MapFragment) : Function<Boolean, String> {

    override fun apply(isImInSource: Boolean): String {
        if (isImInSource) {
            val currentIndex = fragment.sharedVM.currentIndex
            // Index 0 is the origin and 1 is the first destination. From index 2 on, the label
            // embeds an ordinal word; for example, index 2 uses the ordinal resource for 2.
            return when (currentIndex) {
                0 -> StringResources.strRes(R.string.box_submit_origin)
                1 -> StringResources.strRes(R.string.box_submit_destination)
                else -> StringResources.strRes(
                    R.string.box_submit_destination_n,
                    StringResources.strRes(StringResources.toOrdinalStringResource(currentIndex))
                )
            }
        } else {
            return if (fragment.isTracking) {
                StringResources.strRes(R.string.box_change_payment_type)
            } else {
                StringResources.strRes(R.string.box_submit_request)
            }
        }
    }
}
