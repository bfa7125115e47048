package app.mirevik

import android.content.Context
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2

/** The confirm before a scheduled ride is cancelled: its title and text, cancel the ride or keep it. */
internal fun createCancelMireVikDialog(context: Context): TallanoDialog2 =
    TallanoDialog2.Builder(context)
        .title(R.string.cancel_schedule_ride_dialog_title)
        .description(R.string.cancel_schedule_ride_dialog_desc)
        .positiveBtnText(R.string.cab_ride_history_detail_cancel_schedule_ride)
        .negativeBtnText(R.string.no)
        .showCancel(true)
        .cancelable(true)
        .build()
