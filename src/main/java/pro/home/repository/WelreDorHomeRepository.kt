/*
 * Turns the remote home-content result into a domain model. Failures pass through unchanged. On
 * success, the raw JSON is parsed with a custom deserializer and then mapped to the domain model.
 * As a side effect, the last status-card section, if present, updates the subscription info held
 * by the pro facade before the success is emitted.
 */
package pro.home.repository

import app.layout.dto.FaqResponse2
import app.layout.dto.HomeContentResponseType
import app.superapp.WelreDorFacade
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorContentDeserializer
import cab.tallano.superapp.pro.impl.common.data.model.WelreDorSectionType
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pro.home.datasource.HomeRemoteDataSource
import pro.home.mapper.HomeDataMapper
import pro.home.model.ContentResponse
import sections.ProStatusCardDto
import result.NetworkResult

internal class WelreDorHomeRepository @Inject constructor(
    private val welreDorHomeContentRemoteDataSource: HomeRemoteDataSource,
    private val welreDorHomeDataMapper: HomeDataMapper,
    private val welreDorContentDeserializer: WelreDorContentDeserializer,
    private val proApi: WelreDorFacade,
) : HomeRepository {

    override fun getHomeContent(): Flow<NetworkResult<NetworkErrorException, ContentResponse>> {
        return welreDorHomeContentRemoteDataSource.getHomeContent().map {
            when (it) {
                is NetworkResult.Failure -> NetworkResult.Failure(it.error)
                is NetworkResult.Success -> {
                    val baseRaw = it.data.rawResponse
                    // A new Gson is built on every emission, registering the deserializer so that
                    // HomeContentResponseType values are parsed by it.
                    val gson =
                        GsonBuilder().registerTypeAdapter(HomeContentResponseType::class.java, welreDorContentDeserializer).create()
                    // A null parse result becomes UnknownErrorException instead of a success.
                    gson.fromJson(baseRaw, FaqResponse2::class.java)?.let {
                        val domainOut = welreDorHomeDataMapper.mapToDomainModel(it)
                        // When several status cards exist, findLast picks the last one; the safe
                        // cast yields null if that section is not a ProStatusCardDto.
                        val statusCard = domainOut.sections.findLast { section ->
                            section?.type == WelreDorSectionType.STATUS_CARD.key
                        } as? ProStatusCardDto
                        statusCard?.let { card ->
                            proApi.subscriptionInfo.value?.let {
                                proApi.updateSubscriptionInfo(
                                    it.copy(
                                        subscriptionStatus = card.pro.subscriptionStatus,
                                        remainingTimestampSeconds = card.remaining.expirationDate ?: 0,
                                        isReservationEnabled = card.pro.isPro
                                    )
                                )
                            }
                        }
                        NetworkResult.Success(domainOut)
                    } ?: NetworkResult.Failure(NetworkErrorException.UnknownErrorException())
                }
            }
        }
    }
}
