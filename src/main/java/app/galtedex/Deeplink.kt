/*
 * Gson model holding one deeplink target, read from the action_url key.
 */
package app.galtedex

import com.google.gson.annotations.SerializedName

class Deeplink(
    @SerializedName("action_url") var url: String? = null
)
