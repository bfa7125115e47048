/*
 * Serves StoreService from GallaRoPurchaseRemoteDataSource. getContent maps each remote emission.
 * On success, Gson parses the raw response JSON into FaqResponse2, using custom deserializers
 * registered for HomeContentResponseType and PackageSectionType, and HomeDataMapper turns the
 * result into a domain ContentResponse. A failure is rebuilt with the same error. purchase does no
 * mapping.
 */
package superapp.inridepurchase

import mapper.HomeDataMapper
import app.layout.dto.FaqResponse2
import app.layout.dto.HomeContentResponseType
import section.PackageSectionType
import domain.ContentResponse
import app.error.model.BaseResponse
import app.purchase.PurchaseRequest
import checkout.GallaRoPurchaseRemoteDataSource
import com.google.gson.GsonBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorContentDeserializer
import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorPackageSectionDeserializer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.NetworkResult
import store.StoreService

class GallaRoPurchaseRepositoryImpl @Inject constructor(
    private val gallaRoPurchaseRemoteDataSource: GallaRoPurchaseRemoteDataSource,
    private val welreDorHomeDataMapper: HomeDataMapper,
    private val welreDorContentDeserializer: WelreDorContentDeserializer,
    private val welreDorPackageSectionDeserializer: WelreDorPackageSectionDeserializer,
) : StoreService {
    override fun getContent(): Flow<NetworkResult<NetworkErrorException, ContentResponse>> {
        return gallaRoPurchaseRemoteDataSource.getContent().map { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // A new Gson instance is built for every success emission. The two registered
                    // type adapters make Gson call the injected deserializers wherever those types
                    // appear inside FaqResponse2.
                    val response = GsonBuilder()
                        .registerTypeAdapter(HomeContentResponseType::class.java, welreDorContentDeserializer)
                        .registerTypeAdapter(PackageSectionType::class.java, welreDorPackageSectionDeserializer)
                        .create()
                        .fromJson(
                            result.data.rawResponse,
                            FaqResponse2::class.java,
                        )
                    // A null parse result becomes an UnknownErrorException failure, so the mapper
                    // only ever receives a parsed response.
                    if (response != null) {
                        val data = welreDorHomeDataMapper.mapToDomainModel(response)
                        NetworkResult.Success(data)
                    } else {
                        NetworkResult.Failure(NetworkErrorException.UnknownErrorException())
                    }
                }

                is NetworkResult.Failure -> NetworkResult.Failure(result.error)
            }
        }
    }

    /**
     * Passes the remote flow through unchanged, and both the emitted result and its value may be
     * null.
     */
    override fun purchase(purchaseRequest: PurchaseRequest): Flow<NetworkResult<NetworkErrorException, BaseResponse?>?> {
        return gallaRoPurchaseRemoteDataSource.purchase(purchaseRequest)
    }
}
