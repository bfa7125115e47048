/*
 * Fetches the banners of one dynamic card section and caches sections that came back with banners,
 * so a rebuilt home list can reuse them through getExistingDynamicCardSection.
 * getHomePageDynamicCards requests the section by id and size key, converts the response with
 * listDynamicCards, and then updates homeDynamicCardsList. An empty result or an error drops the
 * section from the cache. clear empties the whole cache.
 */
package cab.tallano.superapp.data

import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards

import io.reactivex.Observable

import javax.inject.Inject

@SuppressWarnings("MagicNumber", "TooGenericExceptionCaught")
class SuperAppDynamicCardsDataManager @Inject constructor(
    private val superAppDataManager: SuperAppDataManager,
    private val superAppServicesDataManager: SuperAppServicesDataManager
) {

    /**
     * keeps the dynamic card sections whose banners were already fetched, so that a re-fetched home
     * can reuse them instead of empty sections.
     */
    private val homeDynamicCardsList = ArrayList<HomeDynamicCards>()

    fun clear() {
        homeDynamicCardsList.clear()
    }

    fun getExistingDynamicCardSection(id: String): HomeDynamicCards? = homeDynamicCardsList.find { it.id == id }

    fun getHomePageDynamicCards(homeDynamicCards: HomeDynamicCards): Observable<HomeDynamicCards> {
        return superAppDataManager.getHomePageDynamicCards(homeDynamicCards.id, homeDynamicCards.size.key)
            .map {
                // The caller's instance is filled in place and emitted, so the cached entry and
                // the caller's object are the same instance.
                homeDynamicCards.apply {
                    banners = superAppServicesDataManager.listDynamicCards(it)
                }
            }.doOnNext {
                if (it?.banners.isNullOrEmpty()) {
                    homeDynamicCardsList.removeAll {
                        it.id == homeDynamicCards.id
                    }
                } else {
                    // A matching id is replaced in place, and the add below only runs when no id
                    // matched, so each id appears at most once. For example, with cached ids [a],
                    // a refetch of a replaces it and a fetch of b gives [a, b].
                    homeDynamicCardsList.forEachIndexed { itemIndex, item ->
                        if (item.id == it.id) {
                            homeDynamicCardsList[itemIndex] = it
                        }
                    }

                    if (!homeDynamicCardsList.any { item -> item.id == it.id }) {
                        homeDynamicCardsList.add(it)
                    }
                }
            }.doOnError {
                // A failed fetch also evicts the section, so the next home build creates a fresh
                // section without banners.
                homeDynamicCardsList.removeAll {
                    it.id == homeDynamicCards.id
                }
            }
    }
}
