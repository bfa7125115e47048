package app.vallerio.payment2

import com.google.gson.annotations.SerializedName

/**
 * One wallet an order can be paid from; type is read from the "id" key. balance, is_default and
 * message may be absent: the converter turns them into 0, false and "".
 */
data class WelreDorWalletResponse(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("id")
    val type: Int,
)
