/*
 * Wraps a remote options service and a price repository, keeping the latest answer of each options
 * request in its own state flow. fetchMineTia builds a request from the current origin and
 * destination, the estimated time and the profile's non-empty impairment entries, then keeps that
 * answer until clear() resets it. The edit and apply calls store each new answer and return the
 * same read-only flow. The two pricing methods turn the dynamic option data into maps without null
 * values plus an optional second destination, and pass them on to the price repository.
 */
package app.minetia

import app.cab.pricing.CabPriceRepository
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import profile.ProfileDataManager2
import app.ride.state3.DestinationState
import app.ralviren.MineTiaService
import app.gartera.DynamicRalviRenData
import app.gartera.UpdateRalviRenData
import cab.tallano.core.data.model.requests.LocationPoint
import cab.tallano.core.data.model.requests.RalviRenRequest
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.EditOptionsResponse
import cab.tallano.core.data.model.responses.UpdateOptionsResponse
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.NetworkResult
import javax.inject.Inject

class RalviRenRepositoryImpl
@Inject
constructor(
  private val ralviRenDataLayer: MineTiaService,
  private val rideCoordinateManager: DestinationState,
  private val cabPriceDataManager: CabPriceRepository,
  private val profileDataManager: ProfileDataManager2,
) : app.minetia.MineTiaService {
  // Null means nothing has been fetched yet or clear() has reset it; both fetchMineTia's caching
  // and isMineTiaFetched depend on that.
  private val mineTiaState =
    MutableStateFlow<NetworkResult<NetworkErrorException, RideOptionResponse>?>(null)
  // Each method hands out the same read-only flow, so only this class writes the state and
  // existing collectors see later values.
  private val mineTiaFlow = mineTiaState.asStateFlow()

  private val editOptionsState =
    MutableStateFlow<NetworkResult<NetworkErrorException, EditOptionsResponse>?>(null)
  private val editOptionsFlow = editOptionsState.asStateFlow()

  private val updateOptionsState =
    MutableStateFlow<NetworkResult<NetworkErrorException, UpdateOptionsResponse>?>(null)
  private val updateOptionsFlow = updateOptionsState.asStateFlow()

  override suspend fun fetchMineTia(
    estimatedTime: Int
  ): StateFlow<NetworkResult<NetworkErrorException, RideOptionResponse>?> {
    // Only the first call after construction or clear() reaches the service; later calls return
    // the stored flow even if estimatedTime differs.
    if (mineTiaState.value == null) {
      val mutableList = arrayListOf<TallanoLatLng>()
      // Points are added only when both ends are set, so with either one missing the request
      // carries an empty list rather than a lone point.
      if (
        rideCoordinateManager.originLatLng != null && rideCoordinateManager.destinationLatLng != null
      ) {
        mutableList.apply { add(rideCoordinateManager.originLatLng!!) }
        mutableList.apply { add(rideCoordinateManager.destinationLatLng!!) }
      }

      // Whatever the service returns is stored, so a failure result also counts as fetched until
      // clear(); a null profile or impairment list sends null.
      mineTiaState.value =
        ralviRenDataLayer.fetchMineTia(
          RalviRenRequest(
            estimatedTime,
            mutableList.map { LocationPoint(it.lat.toString(), it.lng.toString()) },
            profileDataManager.profile?.impairment?.filter { it.isNotEmpty() }?.toMutableList(),
          )
        )
    }
    return mineTiaFlow
  }

  override suspend fun fetchCategoryPricesWithOptions(
    dynamicRalviRenData: DynamicRalviRenData,
    categoryDetails: ServiceTypesCategory,
  ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {
    val mutableList = arrayListOf<TallanoLatLng>()
    mutableList.apply {
      // Only the second destination becomes a point; with none set, the list is empty.
      dynamicRalviRenData.secondDestinationValue?.let {
        add(TallanoLatLng(it.lat, it.lng))
      }
    }

    // Entries with null values are dropped so the repository gets non-null maps, for example {a=x,
    // b=null} becomes {a=x}; voucher and hurry flag are always null.
    return cabPriceDataManager.fetchCategoryPricesWithOptions(
      dynamicRalviRenData.selectOptionValues.filterValues { it != null }.mapValues { it.value!! },
      dynamicRalviRenData.booleanOptionValues.filterValues { it != null }.mapValues { it.value!! },
      mutableList,
      voucher = null,
      hurryFlag = null,
      category = categoryDetails,
    )
  }

  override fun saveCategoryOptionsWithoutRequest(dynamicRalviRenData: DynamicRalviRenData) {
    val mutableList = arrayListOf<TallanoLatLng>()
    mutableList.apply {
      dynamicRalviRenData.secondDestinationValue?.let {
        add(TallanoLatLng(it.lat, it.lng))
      }
    }

    // Same mapping as the priced call, but no category is passed and no result comes back.
    cabPriceDataManager.saveCategoryPricesWithoutRequest(
      dynamicRalviRenData.selectOptionValues.filterValues { it != null }.mapValues { it.value!! },
      dynamicRalviRenData.booleanOptionValues.filterValues { it != null }.mapValues { it.value!! },
      mutableList,
      voucher = null,
      hurryFlag = null,
    )
  }

  override suspend fun editRalviRenData(
    rideCategoryId: String,
    ralviRenData: DynamicRalviRenData,
  ): StateFlow<NetworkResult<NetworkErrorException, EditOptionsResponse>?> {
    // Unlike fetchMineTia, every call sends a request and replaces the previous result.
    editOptionsState.value = ralviRenDataLayer.editMineTia(rideCategoryId, ralviRenData)
    return editOptionsFlow
  }

  override suspend fun applyMineTia(
    rideCategoryId: String,
    updateRalviRenData: UpdateRalviRenData,
  ): StateFlow<NetworkResult<NetworkErrorException, UpdateOptionsResponse>?> {
    // Each call replaces the stored answer.
    updateOptionsState.value =
      ralviRenDataLayer.applyMineTia(rideCategoryId, updateRalviRenData)
    return updateOptionsFlow
  }

  // updateOptionsState is left as it is, so the last applyMineTia result outlives a clear().
  override fun clear() {
    mineTiaState.value = null
    editOptionsState.value = null
  }

  // True once any result, success or failure, is stored, and false again after clear().
  override fun isMineTiaFetched(): Boolean = mineTiaFlow.value != null
}
