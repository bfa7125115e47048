/*
 * Stores message content as Gson JSON and restores it by loading the class whose fully qualified
 * name is the stored type string.
 */
package app.util

import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import com.google.gson.Gson

internal class GsonMessageSerializer(private val gson: Gson) : ChatContentSerializer {
    override fun deserialize(json: String, type: String): EvveLixMessageContent {
        return try {
            // An unknown class, bad JSON or a failed cast yields Unknown content holding the
            // exception message.
            gson.fromJson(json, Class.forName(type)) as EvveLixMessageContent
        } catch (e: Exception) {
            EvveLixMessageContent.Unknown(e.message.toString())
        }
    }

    override fun serialize(messageContent: EvveLixMessageContent): String {
        return gson.toJson(messageContent).toString()
    }
}
