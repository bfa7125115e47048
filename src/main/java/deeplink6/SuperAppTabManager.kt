/*
 * Keeps a registry of tab pages keyed by tab, plus two replayed event streams: one for the
 * selected tab and one for tab item updates. addTab fills the registry, and removeTab or dispose
 * empties it. tabChange and updateTab push events to subscribers. dispose leaves the streams and
 * their replayed values untouched.
 */
package deeplink6

import androidx.fragment.app.Fragment
import app.superapp.api.PageIdProvider
import app.superapp.api.TabManager
import app.superapp.navigation.TabOption
import app.superapp.navigation.TabUpdateModel
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SuperAppTabManager @Inject constructor() : TabManager {
    /**
     * replay = 1 gives late subscribers the last selected tab. With no subscriber, each new value
     * replaces the replayed one. The unlimited extra buffer keeps values a slow subscriber has not
     * collected yet, so tryEmit drops none.
     */
    private val currentTabSubject = MutableSharedFlow<SuperAppTab>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    override fun getCurrentTabSubject(): SharedFlow<SuperAppTab> {
        return currentTabSubject.asSharedFlow()
    }

    /**
     * Configured like currentTabSubject, so replay holds only the latest update across all tabs: a
     * late subscriber sees the last update and none of the earlier ones for other tabs.
     */
    private val updateTabItemSubject = MutableSharedFlow<TabUpdateModel>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    override fun getUpdateTabItemSubject(): SharedFlow<TabUpdateModel> {
        return updateTabItemSubject.asSharedFlow()
    }

    /**
     * Insertion-ordered, so getTabs lists pages in the order their tabs were first added; adding a
     * tab again replaces its page but keeps its place.
     */
    private val superAppFragments: MutableMap<SuperAppTab, PageIdProvider> = linkedMapOf()

    override fun addTab(superAppTab: SuperAppTab, fragment: PageIdProvider) {
        superAppFragments[superAppTab] = fragment
    }

    override fun dispose() {
        superAppFragments.clear()
    }

    override fun getFragment(superAppTab: SuperAppTab): PageIdProvider? {
        return superAppFragments[superAppTab]
    }

    /**
     * Scans the entries for the first page equal to the fragment and returns null when none
     * matches.
     */
    override fun getTab(fragment: Fragment): SuperAppTab? {
        val entry = superAppFragments.entries.firstOrNull { it.value == fragment }
        return entry?.key
    }

    /**
     * Returns a copy, so later addTab or removeTab calls do not change a list already handed out.
     */
    override fun getTabs(): List<PageIdProvider> = superAppFragments.values.toList()

    override fun removeTab(superAppTab: SuperAppTab) {
        superAppFragments.remove(superAppTab)
    }

    override fun tabChange(superAppTab: SuperAppTab) {
        currentTabSubject.tryEmit(superAppTab)
    }

    override fun updateTab(
        superAppTab: SuperAppTab,
        tabOption: TabOption
    ) {
        val updateModel = TabUpdateModel(superAppTab, tabOption)
        updateTabItemSubject.tryEmit(updateModel)
    }
}
