/*
 * Tells the popup state API that no popup is showing by passing false to updatePopupShowing.
 */
package homepager.interactor

internal suspend fun HomePagerInteractor.popupHidingCoroutine(){
        superAppPopupStateApi.updatePopupShowing(false)

}
