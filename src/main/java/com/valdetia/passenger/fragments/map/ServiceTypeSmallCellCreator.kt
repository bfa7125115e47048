/*
 * Builds a small service-type cell for a given context and hands it the fragment's callback as
 * read at creation time.
 */
package com.valdetia.passenger.fragments.map

import android.content.Context
import com.valdetia.passenger.view.cell.ServiceTypeSmallCell

class ServiceTypeSmallCellCreator(private val fragment: MapFragment) :
    Function1<Context, ServiceTypeSmallCell> {

    override fun invoke(ctx: Context): ServiceTypeSmallCell {
        return ServiceTypeSmallCell(ctx, fragment.callback)
    }
}
