/*
 * Gson model of the post-deletion success content: nullable title, items and link.
 */
package account.deletion2

import com.google.gson.annotations.SerializedName

data class DeleteAccountSuccess(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<String>?,
    @SerializedName("link")
    val link: String?,
)
