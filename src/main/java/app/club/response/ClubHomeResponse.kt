/*
 * Gson model of the club home page that binds capitalised JSON keys to points, filters, products,
 * banners, empty state, header, alert, promotion, new-user flag and features.
 */
package app.club.response

import app.club.model.ClubBannerResponse
import com.google.gson.annotations.SerializedName

/**
 * Some keys are renamed: "Tags" fills filters, "DynamicHeader" fills header and "InstantAlert"
 * fills expiration. Every field except points is nullable, so readers must handle a missing
 * section.
 */
data class ClubHomeResponse(
    @SerializedName(value = "Points")
    val points: Long,
    @SerializedName(value = "Tags")
    val filters: List<FilterItemResponse>?,
    @SerializedName(value = "Products")
    val products: List<ClubCodeResponse>?,
    @SerializedName(value = "Banners")
    val banners: List<ClubBannerResponse>?,
    @SerializedName(value = "EmptyState")
    val emptyState: ClubEmptyStateResponse?,
    @SerializedName("DynamicHeader")
    val header: ClubPointInfoResponse?,
    @SerializedName("InstantAlert")
    val expiration: ExpirationResponse?,
    @SerializedName("PromotionalSection")
    val promotionalSection: PromotionalSectionResponse?,
    @SerializedName("NewUser")
    val isNewUser: Boolean?,
    @SerializedName("Features")
    val features : List<ClubFeaturesListResponse>?
)
