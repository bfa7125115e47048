/*
 * Holds pre-ride option state for a ride, reading and writing through the injected state holders.
 * Several setters post a numeric update signal on the session state and then ask cabStateHandler
 * to recheck state, while others only store the value. Per-service-type queries filter the current
 * AldeZa options by the option keys listed for that type in serviceTypeOptions. The type set
 * through setSelectOptionsServiceType gets the options without that key filtering.
 * setServiceTypeOptions must be called before the per-type queries can return anything for the
 * other types.
 */
package app.ride2

import app.ride.MineTiaState
import app.ride.RideSessionState
import app.ride.RideState
import app.ride.RideStateUtils.isGallaRo
import app.ride.state.CabStateHandler
import app.ride.state3.MineTiaState as MineTiaStore
import cab.tallano.core.data.model.BoxOptions
import cab.tallano.core.data.model.FormattedAddress
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.price.PriceModel
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import javax.inject.Inject

class MineTiaManager @Inject constructor(
  val optionDataHolder: MineTiaState,
  val rideInfoDataHolder: RideSessionState,
  val cabStateAndId: RideState,
  val cabStateHandler: CabStateHandler,
) : MineTiaStore {

  /**
   * Per-service-type lists of option keys; while null, every service type other than the selected
   * one gets empty or null per-type results.
   */
  private var serviceTypeOptions: ServiceTypeOptions? = null
  /**
   * The service type whose per-type queries return the current options without key filtering.
   */
  private var selectedServiceType: Int? = null

  override fun getBoxOptions(): BoxOptions? = optionDataHolder.boxOptions

  /**
   * Example for the selected type: booleanOptions {a=true, b=false} adds 1, selectOptions {s=x}
   * adds 1, one dialog group with an active boolean item adds 1 and an extra destination adds 1,
   * giving 4.
   */
  override fun getCurrentServiceTypeOptionsCount(serviceType: Int): Int {
    var currentServiceTypeOptionsCount = 0

    // The isNotEmpty checks only skip work; an empty map would add zero anyway.
    if (getAldeZaOptions().booleanOptions.isNotEmpty())
      currentServiceTypeOptionsCount += getServiceTypeBooleanOptions(serviceType).size

    if (getAldeZaOptions().selectOptions.isNotEmpty())
      currentServiceTypeOptionsCount += getServiceTypeSelectOptions(serviceType).size

    if (getAldeZaOptions().dialogOptions.isNotEmpty()) {
      val dialogActiveBooleanOptions = getServiceTypeDialogActiveBooleanOptions(serviceType)

      // A dialog group counts once, however many of its boolean items are active.
      dialogActiveBooleanOptions.entries.forEach { entry ->
        if (entry.value.any { it.isNotEmpty() })
          currentServiceTypeOptionsCount++
      }
    }

    if (getServiceTypeDestinationOptions(serviceType) != null)
      currentServiceTypeOptionsCount++

    return currentServiceTypeOptionsCount

  }

  override fun getHurryFlag(): String? = optionDataHolder.aldeZaOptions.hurryFlag

  /**
   * Returns an empty list, never null, when the ride is not isGallaRo or no options are set.
   */
  override fun getGallaRoOptions(): List<String>? {
    val gallaRoOptionList = ArrayList<String>()
    if (isGallaRo(cabStateAndId))
      optionDataHolder.options?.let { it ->
        gallaRoOptionList.addAll(it.getActiveOptionsString())
      }
    return gallaRoOptionList
  }

  override fun getLastPriceModels(): List<PriceModel>?
    = rideInfoDataHolder.lastPriceModels

  override fun getOptions(): MineTia? = optionDataHolder.options

  /**
   * Posts signal 1004 but, unlike setAldeZaOptions, does not ask cabStateHandler to recheck state.
   */
  override fun setOptions(options: MineTia?) {
    optionDataHolder.options = options
    rideInfoDataHolder.updateSignal(1004)
  }

  override fun getAldeZaOptions(): MineTia = optionDataHolder.aldeZaOptions

  override fun setAldeZaOptions(aldeZaOptions: MineTia) {
    // Relies on equality, so storing an equal options object posts no signal and triggers no state
    // check.
    if (aldeZaOptions != optionDataHolder.aldeZaOptions) {
      optionDataHolder.aldeZaOptions = aldeZaOptions
      rideInfoDataHolder.updateSignal(1016)
      cabStateHandler.checkAndUpdateState()
    }
  }

  /**
   * For the selected type only true entries are kept; for others an entry must also be true and
   * have its key listed for that type.
   */
  override fun getServiceTypeBooleanOptions(serviceType: Int): Map<String, Boolean> {
    if (selectedServiceType != null && serviceType == selectedServiceType)
      return getAldeZaOptions().booleanOptions.filterValues { it }
    else
      return getAldeZaOptions().booleanOptions.filter { entry ->
        entry.value && serviceTypeOptions?.serviceTypesOptions?.get(serviceType)?.any { item ->
          item == entry.key
        } == true
      }
  }

  override fun getServiceTypeDestinationOptions(serviceType: Int): FormattedAddress? {
    if (selectedServiceType != null && serviceType == selectedServiceType) {
      return getAldeZaOptions().extraDestination?.value
    } else {
      val options = serviceTypeOptions?.serviceTypesOptions
      val optionList = options?.get(serviceType)
      val containsSecondDestinationOption = optionList?.contains("second_destination")

      // For a non-selected type the extra destination is returned only if the type's option list
      // includes second_destination.
      return if (containsSecondDestinationOption == true)
        getAldeZaOptions().extraDestination?.value
      else
        null
    }
  }

  /**
   * Keeps every dialog key; items count as active only with type boolean and a value of exactly
   * "true" (toBooleanStrictOrNull rejects "True" or "1"), so a group with none maps to an empty
   * list.
   */
  override fun getServiceTypeDialogActiveBooleanOptions(serviceType: Int): Map<String, List<String>> {
    return getServiceTypeDialogOptions(serviceType).run {
      mapValues {
        it.value.filter { option ->
          option.type == "boolean" && option.value?.toBooleanStrictOrNull() == true
        }.map { option ->
          option.name
        }
      }
    }
  }

  /**
   * Dialog groups are kept or dropped whole, by matching the group key against the type's option
   * list.
   */
  override fun getServiceTypeDialogOptions(serviceType: Int): Map<String, List<OptionItem>> {

    if (selectedServiceType != null && serviceType == selectedServiceType)
      return getAldeZaOptions().dialogOptions
    else
      return getAldeZaOptions().dialogOptions.filter { entry ->
        serviceTypeOptions?.serviceTypesOptions?.get(serviceType)?.any { item ->
          item == entry.key
        } ?: false
      }
  }

  override fun getServiceTypeSelectOptions(serviceType: Int): Map<String, String> {
    if (selectedServiceType != null && serviceType == selectedServiceType)
      return getAldeZaOptions().selectOptions
    else
      return getAldeZaOptions().selectOptions.filter { entry ->
        serviceTypeOptions?.serviceTypesOptions?.get(serviceType)?.any { item ->
          item == entry.key
        } ?: false
      }
  }

  override fun getTemporaryLastPriceModels(): List<PriceModel>?
    = rideInfoDataHolder.temporaryLastPriceModels

  override fun setLastPriceModels(lastPriceModels: List<PriceModel>?) {
    rideInfoDataHolder.lastPriceModels = lastPriceModels
  }

  override fun isPermanentOptionsChanged(): Boolean
    = optionDataHolder.isPermanentOptionsChanged

  override fun isRideFree(): Boolean
    = optionDataHolder.isRideFree

  /**
   * Creates an empty BoxOptions on first write so each box field setter can assign into it; all
   * five box setters then post signal 1011 and recheck state.
   */
  override fun setBoxOptionsAddress(address: String?) {
    if (optionDataHolder.boxOptions == null)
      optionDataHolder.boxOptions = BoxOptions()
    optionDataHolder.boxOptions!!.address = address

    rideInfoDataHolder.updateSignal(1011)
    cabStateHandler.checkAndUpdateState()
  }

  override fun setBoxOptionsCashByRecipient(paidByRecipient: Boolean) {
    if (optionDataHolder.boxOptions == null)
      optionDataHolder.boxOptions = BoxOptions()
    optionDataHolder.boxOptions!!.paidByRecipient = paidByRecipient

    rideInfoDataHolder.updateSignal(1011)
    cabStateHandler.checkAndUpdateState()
  }

  override fun setBoxOptionsDescription(description: String?) {
    if (optionDataHolder.boxOptions == null)
      optionDataHolder.boxOptions = BoxOptions()
    optionDataHolder.boxOptions!!.description = description

    rideInfoDataHolder.updateSignal(1011)
    cabStateHandler.checkAndUpdateState()
  }

  override fun setBoxOptionsFullName(fullName: String?) {
    if (optionDataHolder.boxOptions == null)
      optionDataHolder.boxOptions = BoxOptions()
    optionDataHolder.boxOptions!!.fullName = fullName

    rideInfoDataHolder.updateSignal(1011)
    cabStateHandler.checkAndUpdateState()
  }

  override fun setBoxOptionsMobileNumber(mobileNumber: String?) {
    if (optionDataHolder.boxOptions == null)
      optionDataHolder.boxOptions = BoxOptions()
    optionDataHolder.boxOptions!!.phoneNumber = mobileNumber

    rideInfoDataHolder.updateSignal(1011)
    cabStateHandler.checkAndUpdateState();
  }

  override fun setAldeZaOptionsHurryFlag(hurryFlag: String?) {
    // Edits the current pre-ride options in place, with no signal or state check, unlike
    // setAldeZaOptions.
    optionDataHolder.aldeZaOptions.hurryFlag = hurryFlag
  }

  /**
   * Posts signal 1032 without a state check; setRideFree below posts nothing.
   */
  override fun setPermanentOptionsChanged(hasChanged: Boolean) {
    optionDataHolder.isPermanentOptionsChanged = hasChanged
    rideInfoDataHolder.updateSignal(1032)
  }

  override fun setRideFree(isRideFree: Boolean) {
    optionDataHolder.isRideFree = isRideFree
  }

  /**
   * Takes effect on later per-type queries only; no signal is posted.
   */
  override fun setSelectOptionsServiceType(serviceType: Int) {
    selectedServiceType = serviceType
  }

  override fun setServiceTypeOptions(serviceTypeOptions: ServiceTypeOptions) {
    this.serviceTypeOptions = serviceTypeOptions
  }

  override fun setTemporaryLastPriceModels(models: List<PriceModel>?) {
    rideInfoDataHolder.temporaryLastPriceModels = models
  }

  companion object {
    const val BOX_OPTIONS_ERROR_CODE = 1993
    const val EMPTY_BOX_OPTIONS_ERROR = "EMPTY_BOX_OPTIONS_ERROR"
  }
}
