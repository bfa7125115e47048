package homepager.interactor

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches stories for every pending deep link that passed the filter.
 */
internal class OpenStoryCollector(
    private val interactor: HomePagerInteractor,
) : FlowCollector<Pair<Uri?, Boolean>> {

    override suspend fun emit(value: Pair<Uri?, Boolean>) {
        // The pair is unused; the filter already required a uri and enabled loading.
        interactor.fetchStories()
    }
}
