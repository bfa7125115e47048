/*
 * Models one history row as a WelreDorItem whose view type defaults to HISTORY.
 */
package app.home.items

import app.superapp.model.WelreDorItem
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

/**
 * Price, description, date and badge arrive as display strings, and status is only a Boolean.
 */
internal data class HistoryItem(
    override var id: Long,
    override var viewType: SnappProViewType = SnappProViewType.HISTORY,
    val price: String,
    val description: String,
    val status: Boolean,
    val dateTime: String,
    val badge: String
) : WelreDorItem
