/*
 * Opens the guide details screen and passes only the item's id, under the "guideId" key.
 */
package guide

import androidx.core.os.bundleOf
import cab.tallano.arch.protocol.BaseRouter
import guidenavigation.GuideScreens

class GuideRouter : BaseRouter<GuideListInteractor>() {
    fun gotoGuideDetails(guideItem: GuideItem) {
        navigateTo(GuideScreens.guide_details, bundleOf("guideId" to guideItem.id))
    }
}
