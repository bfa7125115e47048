/*
 * Builds a favorite-address map cell for a given context and hands it the fragment's favorite
 * address callback as read at creation time.
 */
package com.valdetia.passenger.fragments.map

import android.content.Context
import com.valdetia.passenger.view.cell.FavoriteAddressInMapCell

class FavoriteAddressCellCreator(private val fragment: MapFragment) :
    Function1<Context, FavoriteAddressInMapCell> {

    override fun invoke(ctx: Context): FavoriteAddressInMapCell {
        return FavoriteAddressInMapCell(ctx, fragment.favoriteAddressCallback)
    }
}
