/*
 * Adapts the content use case to the home content interface. Updates pass from the use case's
 * update flow through a wrapping flow and collector that forward only each entity's homeContent.
 * Availability, refresh and reset go straight to the use case.
 */
package deeplink6

import app.superapp.api.HomeContentProvider
import app.superapp.usecase.SuperappContentUseCase
import com.google.gson.JsonElement
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import superapp.model.SuperappContentEntity

class SuperAppContentProvider @Inject constructor(
    private val contentUseCase: SuperappContentUseCase,
) : HomeContentProvider {
    /**
     * Each collection of the returned flow starts a new collection of the use case's update flow,
     * and a null homeContent is forwarded as null.
     */
    override fun homeContentUpdate(): Flow<JsonElement?> {
        return HomeContentFlow(contentUseCase.getContentUpdateFlow())
    }

    // Maps every content update to its home content
    private class HomeContentFlow(private val flow: Flow<SuperappContentEntity>) : Flow<JsonElement?> {
        override suspend fun collect(collector: FlowCollector<JsonElement?>) {
            flow.collect(HomeContentCollector(collector))
        }

        private class HomeContentCollector(private val collector: FlowCollector<JsonElement?>) :
            FlowCollector<SuperappContentEntity> {
            override suspend fun emit(value: SuperappContentEntity) {
                collector.emit(value.homeContent)
            }
        }
    }

    override fun isContentAvailable(): Boolean = contentUseCase.contentAvailable()

    /**
     * Suspends until the fetch flow completes and throws away every value it emits; an exception
     * from the fetch reaches the caller.
     */
    override suspend fun refresh() {
        contentUseCase.fetchContent().collect()
    }

    override fun reset() = contentUseCase.reset()
}
