/*
 * Carries a coordinate pair plus optional address text and details, mapped for Gson,
 * kotlinx.serialization and Parcelable; lat and lng are mutable JvmField properties defaulting to
 * 0.0.
 */
package cab.tallano.core.data.model

import android.os.Parcelable

import cab.tallano.core.data.model.annotations.AdressRaw

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FormattedAddress(

    @JvmField @SerializedName("lat") var lat: Double = 0.0,
    @JvmField @SerializedName("lng") var lng: Double = 0.0,
    @AdressRaw
    @SerializedName("formatted_address") var formattedAddress: String? = null,
    @SerializedName("details") var details: String? = null
) : Parcelable
