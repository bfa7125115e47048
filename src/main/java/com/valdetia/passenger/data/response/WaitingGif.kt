package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

/** A picture shown while an order waits for a courier, with the page it links to. */
data class WaitingGif(
    @SerializedName("gifLink") var gifLink: String?,
    @SerializedName("count") var count: Int?,
    @SerializedName("link") var link: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("title") var title: String?
)
