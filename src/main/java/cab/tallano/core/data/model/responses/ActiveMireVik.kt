/*
 * Gson model for an active item's waiting-page texts and times. @Parcelize generates the
 * Parcelable code from the constructor properties, so instances can be put in Bundles. pickupTime
 * is the only nullable field.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveMireVik(
    @SerializedName("id")
    val id: Long,
    @SerializedName("waiting_page_title")
    val waitingPageTitle: String,
    @SerializedName("waiting_page_description")
    val waitingPageDescription: String,
    @SerializedName("waiting_page_pickup_time")
    val waitingPagePickupTime: String,
    @SerializedName("pickup_time")
    val pickupTime: String?,
) : Parcelable
