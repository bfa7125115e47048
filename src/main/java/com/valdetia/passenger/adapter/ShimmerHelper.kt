package com.valdetia.passenger.adapter

import androidx.annotation.DrawableRes
import com.valdetia.passenger.view.cell.ShimmerCell

/** Skeleton rows that a list shows at its end while it loads. */
object ShimmerHelper {
    /** [count] rows showing [skeleton] in place of the skeleton rows [adapter] showed, after its other rows. */
    @JvmStatic
    fun showShimmer(adapter: SectionAdapter, count: Int, @DrawableRes skeleton: Int) {
        val type = adapter.viewType(ShimmerCell::class.java, true)
        adapter.sections.removeAll { it.viewType == type }
        repeat(count) { adapter.sections.add(SectionItem(type, skeleton, null)) }
        adapter.notifyDataSetChanged()
    }
}
