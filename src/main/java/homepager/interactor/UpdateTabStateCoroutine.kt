/*
 * Collects tab update events from the tabs feature handler and applies each one through
 * TabUpdateCollector.
 */
package homepager.interactor

internal suspend fun HomePagerInteractor.updateTabStateCoroutine(){
        superAppTabsFeatureHandler.updateTabItemSubject.collect(TabUpdateCollector(this))
}
