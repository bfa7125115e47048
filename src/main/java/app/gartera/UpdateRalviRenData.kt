package app.gartera

import app.error.model.BaseRequest
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.passenger.options_impl.data.model.UpdateOptionSerializer
import com.google.gson.annotations.JsonAdapter

/**
 * These are the same fields as DynamicRalviRenData, but Gson writes them through
 * UpdateOptionSerializer, so the two requests can differ.
 */
@JsonAdapter(UpdateOptionSerializer::class)
data class UpdateRalviRenData(
    val booleanOptionValues: Map<String, Boolean>,
    val selectOptionValues: Map<String, String?>,
    val secondDestinationValue: FormattedAddress?,
    val dialogOptionValues: Map<String, List<OptionItem>>
) : BaseRequest()
