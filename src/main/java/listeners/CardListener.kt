package listeners

import io.FlatPackageItem

/**
 * Hears the subscribe button of a pro package card (`viewholder2.MultiPackageViewHolder`).
 */
interface CardListener {
    fun subscribe(flatPackageItem: FlatPackageItem)
}
