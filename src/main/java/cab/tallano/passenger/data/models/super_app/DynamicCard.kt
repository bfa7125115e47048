/*
 * A Parcelable service card with text and image strings and several Spannable fields; those are
 * marked @RawValue, so @Parcelize writes them as untyped values instead of rejecting the Spannable
 * type.
 */
package cab.tallano.passenger.data.models.super_app

import android.text.Spannable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class DynamicCard(
    var subtitle: String? = null,

    var image: String? = null,

    var topRightIcon: String? = null,

    var info1: @RawValue Spannable? = null,

    var info2: @RawValue Spannable? = null,

    var info3: @RawValue Spannable? = null,

    var info4: @RawValue Spannable? = null,

    var rates: @RawValue Spannable? = null
) : ServiceItem()
