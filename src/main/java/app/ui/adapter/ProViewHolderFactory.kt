/*
 * Builds holders for PackageItemsAdapter from the view-type int that adapter takes from each
 * item's SnappProViewType ordinal.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import databinding.CardPackageBinding
import databinding.FlatPackageBinding
import listeners.CardListener
import viewholder2.FlatPackageViewHolder
import viewholder2.MultiPackageViewHolder
import base.WelreDorViewHolder

object ProViewHolderFactory : BaseViewHolderFactory() {

    fun create(parent: ViewGroup, viewType: Int, cardListener: CardListener? = null): WelreDorViewHolder {
        // getSafeValue maps the int back to a SnappProViewType. Only FLAT_PACKAGE and CARD_PACKAGE
        // get real holders, and only the card holder receives cardListener.
        return when (SnappProViewType.getSafeValue(viewType)) {
            SnappProViewType.FLAT_PACKAGE ->
                FlatPackageViewHolder(
                    FlatPackageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            SnappProViewType.CARD_PACKAGE ->
                MultiPackageViewHolder(
                    CardPackageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    cardListener,
                )
            else -> getUnknownViewHolder(parent)
        }
    }
}
