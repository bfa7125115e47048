package com.valdetia.passenger.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A delivery category's scheduling settings; the module reads none of its fields yet. */
@Parcelize
class ScheduleConfig : Parcelable
