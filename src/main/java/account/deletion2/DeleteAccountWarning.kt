/*
 * Gson model of a deletion warning with nullable title and description.
 */
package account.deletion2

import com.google.gson.annotations.SerializedName

data class DeleteAccountWarning(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
