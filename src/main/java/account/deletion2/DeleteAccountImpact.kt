/*
 * Gson model of deletion impact: nullable title, item lines and link.
 */
package account.deletion2

import com.google.gson.annotations.SerializedName

data class DeleteAccountImpact(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<String>?,
    @SerializedName("link")
    val link: String?,
)
