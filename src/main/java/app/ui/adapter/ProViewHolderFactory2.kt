/*
 * Turns an adapter view-type int into a view holder. It resolves the int to a SnappProViewType,
 * then inflates the binding that matches it into the parent and wraps that binding in its holder.
 * Types with no matching branch go to getUnknownViewHolder.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import base.WelreDorViewHolder
import databinding.BannerBinding
import databinding.CardBinding
import databinding.ContentBinding
import databinding.DividerBinding
import databinding.FaqBinding
import databinding.HistoryBinding2
import databinding.PackageItemBinding
import databinding.StatusCardBinding
import listeners.PackageListListener
import viewholder2.BadgeCardViewHolder
import viewholder2.CardViewHolder
import viewholder2.ContentViewHolder
import viewholder2.DividerViewHolder
import viewholder2.FaqViewHolder
import viewholder2.HistoryViewHolder
import viewholder2.PackageListViewHolder
import viewholder2.SubscriptionStatusViewHolder

/**
 * Maps adapter view-type ints to view holders. A type without a branch here (UNKNOWN, and the
 * package kinds that ProViewHolderFactory makes) gets the empty holder.
 */
object ProViewHolderFactory2 : BaseViewHolderFactory() {

    /**
     * The listener is passed on only to the PACKAGE, CONTENT and FAQ holders. Callers that build
     * only other types can leave it at the null default.
     */
    fun create(
        parent: ViewGroup,
        viewType: Int,
        listener: PackageListListener? = null,
    ): WelreDorViewHolder {
        // The int is turned back into an enum before branching, so each case below compares enum
        // values, not raw ints.
        return when (SnappProViewType.getSafeValue(viewType)) {
            // Every branch inflates with attachToRoot false. The parent supplies only the layout
            // params, and the list that owns the parent adds the item view itself.
            SnappProViewType.BANNER -> BadgeCardViewHolder(
                BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // PACKAGE and CONTENT get the same listener instance, so one handler gets the
            // callbacks from both kinds of row.
            SnappProViewType.PACKAGE -> PackageListViewHolder(
                PackageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )

            // UNKNOWN gets the same holder as the else branch. It is named so the case is visible,
            // not because it behaves differently.
            SnappProViewType.UNKNOWN -> getUnknownViewHolder(parent)

            SnappProViewType.CARD -> CardViewHolder(
                CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            SnappProViewType.DIVIDER -> DividerViewHolder(
                DividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            SnappProViewType.CONTENT -> ContentViewHolder(
                ContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )

            // The status card and history holders take only their binding, with no listener.
            SnappProViewType.STATUS_CARD -> {
                SubscriptionStatusViewHolder(
                    StatusCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // FAQ is the third and last holder that gets the listener.
            SnappProViewType.FAQ -> FaqViewHolder(
                FaqBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            SnappProViewType.HISTORY -> {
                HistoryViewHolder(
                    HistoryBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> getUnknownViewHolder(parent)
        }
    }
}
