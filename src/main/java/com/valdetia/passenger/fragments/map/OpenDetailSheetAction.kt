/*
 * Opens the fragment's detail completion bottom sheet when invoked.
 */
package com.valdetia.passenger.fragments.map

private class OpenDetailSheetAction(private val fragment: MapFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.openDetailCompletionBototmSheet()
    }
}
