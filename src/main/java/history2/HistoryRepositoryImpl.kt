/*
 * Exposes paged order history as ContentResponse domain items. A Pager loads pages of raw JSON
 * strings from HistoryPagingSource, which wraps HistoryApi. getHistory then parses each string
 * with Gson and a custom HomeContentResponseType deserializer. Finally it passes the result
 * through HomeDataMapper.
 */
package history2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.layout.dto.FaqResponse2
import app.layout.dto.HomeContentResponseType
import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorContentDeserializer
import com.google.gson.GsonBuilder
import pro.home.model.ContentResponse
import app.history.paging.HistoryPagingSource
import history.HistoryApi
import history3.OrderHistorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pro.home.mapper.HomeDataMapper
import javax.inject.Inject

class HistoryRepositoryImpl @Inject constructor(
    private val welreDorHomeDataMapper: HomeDataMapper,
    private val welreDorContentDeserializer: WelreDorContentDeserializer,
    private val historyRemoteDataSource: HistoryApi,
) : OrderHistorySource {

    /**
     * The Pager is built once per repository instance. Its factory lambda creates a new
     * HistoryPagingSource whenever paging starts or is invalidated. Pages hold 10 items, and the
     * next page is requested once the reader is within 2 items of the loaded end. Placeholders are
     * off, so the list size equals the number of items loaded.
     */
    private val source: Flow<PagingData<String>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 2,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = { HistoryPagingSource(historyRemoteDataSource) }
    ).flow

    override fun getHistory(): Flow<PagingData<ContentResponse>> {
        // The mapping runs lazily on each item as pages are emitted. A malformed JSON item makes
        // Gson throw inside the flow.
        return source.map { pageData ->
            pageData.map { historyJsonString ->
                parseToHomeContentData(historyJsonString)
                    .let { welreDorHomeDataMapper.mapToDomainModel(it) }
            }
        }
    }

    // Each history page item arrives as raw JSON and is parsed with the content deserializer registered
    private fun parseToHomeContentData(json: String): FaqResponse2 {
        // A new Gson instance is built for every item parsed.
        return GsonBuilder()
            .registerTypeAdapter(HomeContentResponseType::class.java, welreDorContentDeserializer)
            .create()
            .fromJson(json, FaqResponse2::class.java)
    }

    companion object {
        /**
         * Shared by the PagingConfig above as the number of items per page.
         */
        const val PAGE_SIZE = 10
    }
}
