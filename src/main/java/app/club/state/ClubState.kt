/*
 * Lists every state the club code can emit, each subclass carrying its own payload, such as slider
 * data, paged codes, filters, the promotional section, expiring points, features or FAQ items.
 */
package app.club.state

import androidx.paging.PagingData
import app.club.items.EmptyItem
import app.club.items.Expiration
import app.club.items.FaqItem
import app.club.items.FilterItem
import app.club.items.PointInfoItem
import app.club.items.PromotionalSection
import app.club.items.ReceivedCodeItem
import app.club.items.ClubFeatureItem
import app.club.items.SliderItem

/**
 * Because the class is sealed, an exhaustive when over it must name every subclass, so adding a
 * state forces each such when to be updated.
 */
sealed class ClubState {

    /**
     * sliderItems is nullable, so a ready state can carry no slider.
     */
    data class SliderReady(val sliderItems: SliderItem?) : ClubState()
    data class SetupBottomBar(val pointInfoItem: PointInfoItem) : ClubState()
    /**
     * PagingData is a paged stream, so equality of this data class compares stream instances, not
     * page contents.
     */
    data class ClubCodesReady(val codes: PagingData<ReceivedCodeItem>) : ClubState()
    /**
     * selectedFilterId and clubHomeSearchText are both nullable and may be absent independently.
     */
    data class FiltersListReady(val filters: List<FilterItem>, val selectedFilterId: Long?,
                                val clubHomeSearchText: Int?) : ClubState()

    data class OnPromotionalSectionReady(val promotionalSection: PromotionalSection) : ClubState()
    /**
     * Data objects are singletons, so these payload-free states compare equal by identity.
     */
    data object OnPromotionalSectionEmpty : ClubState()
    data object ClubPointInfoShimmer : ClubState()
    data object ConnectionError : ClubState()
    data object HideFeaturesList : ClubState()
    data object ClosePointsExpirationBottomSheet : ClubState()
    data object ClubContentError : ClubState()
    data class ShowExpirationPoints(val expirationItem: Expiration) : ClubState()
    data class ShowFeaturesList(val clubFeatureItems: List<ClubFeatureItem>) : ClubState()
    data class ClubEmptyItemReady(val emptyItem: EmptyItem) : ClubState()
    data class FaqListReady(val items: List<FaqItem>) : ClubState()

}
