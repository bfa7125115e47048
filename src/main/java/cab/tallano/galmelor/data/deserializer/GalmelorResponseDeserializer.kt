/*
 * Reads the "messages" array of a response into a list of message responses for a
 * GalmelorResponse. Each entry goes through whatever deserializer the Gson context has for that
 * type.
 */
package cab.tallano.galmelor.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorResponse
import java.lang.reflect.Type
import java.util.ArrayList
import javax.inject.Inject

class GalmelorResponseDeserializer @Inject constructor() : JsonDeserializer<GalmelorResponse> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext,
    ): GalmelorResponse {
        // A null element, or an object without a "messages" array, gives an empty list instead of
        // failing. Entries that deserialize to null are filtered out, so an invalid message is
        // dropped and the others are kept.
        val json = element?.asJsonObject
        val hodhods = json?.getAsJsonArray(KEY_MESSAGES)
        val galmelorArray =
            hodhods?.let {
                context.deserialize<List<GalmelorMessageResponse?>?>(it, MessageListTypeToken().type)
                    ?.filterNotNull()
            } ?: emptyList()
        return GalmelorResponse(galmelorArray)
    }

    // Keeps the generic element type of the message list at runtime for Gson
    class MessageListTypeToken : TypeToken<ArrayList<GalmelorMessageResponse>>()

    companion object {
        const val KEY_MESSAGES = "messages"
    }
}
