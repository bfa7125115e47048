package history

import app.layout.dto.FaqResponse2
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import pro.network.WelreDorNetworkModule
import result.NetworkResult

/** The pro history's pages from the pro service; each page is pro content, its rows as sections. */
class HistoryApiImpl @Inject constructor(private val networkModule: WelreDorNetworkModule) : HistoryApi {
    override suspend fun getHistory(pageIndex: Int): NetworkResult<NetworkErrorException, FaqResponse2> =
        networkModule.proInstance.GET(
            "pro/v1/" + WelreDorNetworkModule.ProApiPaths.history(pageIndex),
            FaqResponse2::class.java,
        ).asSafeCoroutineBuilder().execute()
}
