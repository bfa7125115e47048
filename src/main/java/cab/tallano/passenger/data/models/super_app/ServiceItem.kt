/*
 * Sealed Parcelable base that gives banners and icons shared type, id, tracking, display, referral
 * and PWA fields.
 */
package cab.tallano.passenger.data.models.super_app

import android.os.Parcelable
import cab.tallano.superapp.data.models.PWA

sealed class ServiceItem(
    var type: Int = 0,
    var id: Long = 0,
    var trackId: String? = "",
    var icon: String? = "",
    var title: String? = "",
    var referralLink: String? = "",
    var pwa: PWA? = null,

) : Parcelable
