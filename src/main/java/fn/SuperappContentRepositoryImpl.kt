/*
 * Fetches home content from the data layer, parses each raw response with Gson, saves it to the
 * local content cache and maps it into an entity. In fetchHomeContent, SendHomeContentRequestFlow
 * turns responses into HomeContentData, and flatMapConcat passes each one to
 * cacheDataStore.saveContent. If that chain fails, fallbackWhenCatch switches to the cached JSON,
 * which is parsed on ioDispatcher. FetchHomeContentFlow wraps both paths and maps whichever
 * content arrives through the mapper. Through PreferenceStorage, the class also clears DataStore
 * keys and the content cache.
 */
package fn

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import cab.tallano.superapp.homepager.impl.data.datasource.SuperappContentTable
import superapp.homecontent.SuperappContentLocalDataStore
import com.google.gson.GsonBuilder
import datalayer.SuperAppDataLayer
import repository.PreferenceStorage
import superapp.model.SuperappContentEntity
import app.ui.extensions.fallbackWhenCatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import app.superapp.mapper.SuperAppHomeMapper
import model.HomeContentData
import app.error.model.BaseResponse
import preferencestore.clearAllKeysExcept

internal class SuperappContentRepositoryImpl @Inject constructor(
    private val superAppDataLayer: SuperAppDataLayer,
    private val cacheDataStore: SuperappContentLocalDataStore,
    private val mapper: SuperAppHomeMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStore: DataStore<Preferences>
) : PreferenceStorage {

    override suspend fun clearAllKeysExcept(keys: List<Preferences.Key<*>>) {
        dataStore.clearAllKeysExcept(keys)
    }

    /**
     * Clears only the content cache and leaves every DataStore preference key in place.
     */
    override suspend fun clearContentAndCardsData() {
        cacheDataStore.clear()
    }

    /**
     * Both wrappers receive this repository so their collectors can reach the private parsers and
     * the mapper. Because the cache fallback sits inside FetchHomeContentFlow, cached content is
     * mapped the same way as fresh content.
     */
    override fun fetchHomeContent(lat: Double?, lng: Double?): Flow<SuperappContentEntity?> {
        return FetchHomeContentFlow(
            SendHomeContentRequestFlow(superAppDataLayer.fetchHomeContent(lat, lng), this)
                .flatMapConcat { homeContent -> cacheDataStore.saveContent(homeContent) }
                // On failure, the cached content is served instead
                .fallbackWhenCatch {
                    // Cached rows are parsed from stored JSON only, so they never get the
                    // rawResponse and headers that the network path sets.
                    cacheDataStore.homeContent.flatMapConcat { convertToHomeContent(it) }
                },
            this
        )
    }

    /**
     * flowOn moves the parsing onto ioDispatcher, off the collector's dispatcher.
     */
    private fun convertToHomeContent(homeContentCache: SuperappContentTable?): Flow<HomeContentData> {
        return flow { emit(parseToHomeContentData(homeContentCache)) }.flowOn(ioDispatcher)
    }

    private fun parseToHomeContentData(homeContentCache: SuperappContentTable?): HomeContentData {
        // Builds a new Gson on every call. A null cache row passes a null string to fromJson.
        return GsonBuilder().create().fromJson(homeContentCache?.jsonString, HomeContentData::class.java)
    }

    /**
     * Overload for the network path, which parses the response's rawResponse text.
     */
    private fun parseToHomeContentData(response: BaseResponse): HomeContentData {
        return GsonBuilder().create().fromJson(response.rawResponse, HomeContentData::class.java)
    }

    // Parses each response, keeping its raw response and headers on the parsed content
    private class SendHomeContentRequestFlow(
        private val upstream: Flow<BaseResponse>,
        private val repository: SuperappContentRepositoryImpl
    ) :
        Flow<HomeContentData> {
        override suspend fun collect(
            collector: FlowCollector<HomeContentData>
        ) {
            // Each upstream response goes to the wrapping collector. Exceptions from parsing are
            // not caught here and propagate out of collect.
            upstream.collect(SendHomeContentRequestCollector(collector, repository))
        }

        private class SendHomeContentRequestCollector(
            private val collector: FlowCollector<HomeContentData>,
            private val repository: SuperappContentRepositoryImpl
        ) :
            FlowCollector<BaseResponse> {
            override suspend fun emit(
                value: BaseResponse
            ) {
                val response = value
                val parsedResponse =
                    repository.parseToHomeContentData(response).also {
                        it.rawResponse = response.rawResponse
                        it.headers = response.headers
                    }
                collector.emit(parsedResponse)
            }
        }
    }

    // Maps each home content into its entity
    private class FetchHomeContentFlow(
        private val upstream: Flow<HomeContentData>,
        private val repository: SuperappContentRepositoryImpl
    ) :
        Flow<SuperappContentEntity?> {
        override suspend fun collect(
            collector: FlowCollector<SuperappContentEntity?>
        ) {
            // Collecting this flow collects the whole chain beneath it, including the cache save
            // and the fallback.
            upstream.collect(FetchHomeContentCollector(collector, repository))
        }

        private class FetchHomeContentCollector(
            private val collector: FlowCollector<SuperappContentEntity?>,
            private val repository: SuperappContentRepositoryImpl
        ) :
            FlowCollector<HomeContentData> {
            override suspend fun emit(
                value: HomeContentData
            ) {
                val homeContent = value
                // The result is emitted exactly as the mapper returns it, and the downstream type
                // allows null.
                val contentEntity = repository.mapper.toEntity(homeContent)
                collector.emit(contentEntity)
            }
        }
    }
}
