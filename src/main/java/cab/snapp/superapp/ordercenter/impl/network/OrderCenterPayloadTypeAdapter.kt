/*
 * Parses an OrderItem from JSON in two passes. The injected gson first reads the whole item. Then
 * the "data" object inside "payload" is read again as a concrete OrderPayloadData subtype chosen
 * by the integer "card_type": 1 gives One, 2 gives Two, and any other value gives null. If the
 * second pass fails, the error is logged as a non-fatal crash and the item from the first pass is
 * returned unchanged.
 */
package cab.snapp.superapp.ordercenter.impl.network

import cab.snapp.superapp.ordercenter.impl.model.OrderCenterCardType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import crashlytics.CrashlyticsProvider
import ordercenter3.OrderItem
import ordercenter3.OrderPayloadData
import ordercenter3.OrderPayloadDataOne
import ordercenter3.OrderPayloadDataTwo
import java.lang.reflect.Type
import javax.inject.Inject

class OrderCenterPayloadTypeAdapter @Inject constructor(
    private val gson: Gson
) : JsonDeserializer<OrderItem> {

    companion object {
        private const val DATA_KEY = "data"
        private const val CARD_TYPE_KEY = "card_type"
        private const val PAYLOAD_KEY = "payload"
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OrderItem {
        val jsonObject = json.asJsonObject
        val contentWithoutData = gson.fromJson(json, OrderItem::class.java)
        try {
            // A missing "payload" or "card_type" key, or a value of the wrong JSON kind, throws
            // here or at the next line and lands in the catch below.
            val payload = jsonObject.get(PAYLOAD_KEY).asJsonObject.get(DATA_KEY)

            val orderList: OrderPayloadData? = when (jsonObject.get(CARD_TYPE_KEY).asInt) {
                OrderCenterCardType.ONE.key -> {
                    gson.fromJson(payload, OrderPayloadDataOne::class.java)
                }
                OrderCenterCardType.TWO.key -> {
                    gson.fromJson(payload, OrderPayloadDataTwo::class.java)
                }
                else -> null
            }
            // If the first pass left payload null, the safe call skips the assignment and the
            // typed data is lost.
            contentWithoutData.payload?.data = orderList
        } catch (t: Throwable) {
            CrashlyticsProvider.crashlytics.logNonFatalException(t)
        }
        return contentWithoutData
    }
}
