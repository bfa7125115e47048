/*
 * Turns a price request into one flat Gson JSON object. Service types and points go through the
 * serialization context, so Gson serializes those lists with its own adapters. The scalar fields
 * become primitive properties under fixed snake_case keys. Each entry of the two option maps is
 * then added as a top-level property under its own key.
 */
package cab.tallano.core.data.model.requests.price

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CabPriceRequestSerializer : JsonSerializer<CabPriceRequestDTO> {
    override fun serialize(src: CabPriceRequestDTO, type: Type?, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        // context.serialize hands the list to Gson's adapters, so each element keeps its nested
        // structure instead of being flattened here.
        jsonObject.add(SERVICE_TYPE, context.serialize(src.serviceTypes))
        jsonObject.add(POINTS, context.serialize(src.points))
        jsonObject.addProperty(VOUCHER_CODE, src.voucherCode)
        jsonObject.addProperty(PACKAGE_DELIVERY, src.isPackageDelivery)
        jsonObject.addProperty(DESTINATION_PLACE_ID, src.destinationPlaceId)
        jsonObject.addProperty(TAG, src.tag)
        jsonObject.addProperty(HURRY_FLAG, src.hurryFlag)
        jsonObject.addProperty(HURRY_PRICE, src.isInHurry)
        jsonObject.addProperty(IS_SUPER_APP_RECOMMENDED_RIDE, src.isSuperAppRecommendedRide)
        jsonObject.addProperty(PAGE, src.page)
        jsonObject.addProperty(HRI, src.hri)

        // JsonObject replaces a member whose key already exists. An option keyed "tag" would
        // therefore overwrite the fixed tag property, and a key found in both maps ends with the
        // boolean value, because booleanOptions is written last.
        src.selectOptions.entries.forEach { option ->
            jsonObject.addProperty(option.key, option.value)
        }

        src.booleanOptions.entries.forEach { option ->
            jsonObject.addProperty(option.key, option.value)
        }

        return jsonObject
    }

    companion object {
        private const val SERVICE_TYPE = "service_types"
        private const val POINTS = "points"
        private const val VOUCHER_CODE = "voucher_code"
        private const val PACKAGE_DELIVERY = "package_delivery"
        private const val DESTINATION_PLACE_ID = "destination_place_id"
        private const val TAG = "tag"
        private const val HURRY_FLAG = "hurry_flag"
        private const val HURRY_PRICE = "hurry_price"
        private const val IS_SUPER_APP_RECOMMENDED_RIDE = "priceriderecom"
        private const val PAGE = "page"
        private const val HRI = "hri"
    }
}
