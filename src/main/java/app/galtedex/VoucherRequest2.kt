/*
 * Extends ContentCard with an overridden galmelorId and a nullable voucher that Gson maps to the
 * key "voucher".
 */
package app.galtedex

import com.google.gson.annotations.SerializedName

class VoucherRequest2(override var galmelorId: String, @SerializedName("voucher") var voucher: String? = null) : ContentCard()
