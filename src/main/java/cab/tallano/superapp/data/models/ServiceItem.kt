package cab.tallano.superapp.data.models

import android.os.Parcelable

/**
 * A service that the home shows: an icon (ServiceIcon) or a banner (ServiceBanner).
 */
sealed class ServiceItem(
    var type: Int = 0,
    var id: Long = 0,
    var trackId: String? = "",
    var icon: String? = "",
    var title: String? = "",
    var referralLink: String? = "",
    var pwa: PWA? = null,
) : Parcelable
