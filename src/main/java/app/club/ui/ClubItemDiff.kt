package app.club.ui

import app.superapp.ui.ItemDiffCallback

/** The club home's paged lists compare their rows with the club's row callback. */
internal val CLUB_ITEM_DIFF_CALLBACK = ItemDiffCallback()
