/*
 * Request body carrying ride option choices (boolean, select and dialog values keyed by string,
 * plus an optional second destination), which Gson writes through DynamicOptionSerializer instead
 * of its default field mapping.
 */
package app.gartera

import app.error.model.BaseRequest
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.passenger.options_impl.data.model.DynamicOptionSerializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DynamicOptionSerializer::class)
data class DynamicRalviRenData(
    val booleanOptionValues: Map<String, Boolean>,
    val selectOptionValues: Map<String, String?>,
    val secondDestinationValue: FormattedAddress?,
    val dialogOptionValues: Map<String, List<OptionItem>>
) : BaseRequest()
