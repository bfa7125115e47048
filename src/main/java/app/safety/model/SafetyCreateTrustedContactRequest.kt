package app.safety.model

import com.google.gson.annotations.SerializedName

/** The body that creates or updates the passenger's trusted contact. */
data class SafetyCreateTrustedContactRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("cellphone")
    val cellphone: String,
)
