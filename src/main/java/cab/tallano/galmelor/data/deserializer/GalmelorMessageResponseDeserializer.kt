/*
 * Builds a message response from a JSON object where the dialog payload sits under a key named for
 * its kind, "simple_dialog" or "voucher_dialog". The template type and detail choose which key is
 * read and which payload class is used. Only a dialog with a recognised detail and a present
 * payload produces a result. The message id is then copied into that payload, and the remaining
 * fields are read through the Gson context. In every other case, and when the id is missing, null
 * is returned.
 */
package cab.tallano.galmelor.data.deserializer

import cab.tallano.galmelor.network.response.GalmelorDialogDetailTemplate
import cab.tallano.galmelor.network.response.GalmelorMessageTemplate
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.galtedex.ContentCard
import app.galtedex.GalmelorIdRequest
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorMessageTemplateModel
import app.galtedex.VoucherRequest2
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class GalmelorMessageResponseDeserializer @Inject constructor() :
    JsonDeserializer<GalmelorMessageResponse?> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext,
    ): GalmelorMessageResponse? {
        // Null input returns null. An element that is not an object makes asJsonObject throw.
        val json = element?.asJsonObject ?: return null
        val guid = json.get("id")?.asString
        guid ?: return null
        val template: GalmelorMessageTemplateModel =
            context.deserialize(json["template"], GalmelorMessageTemplateModel::class.java)

        // Only dialog templates carry a payload this deserializer understands
        val asDialog: ContentCard? = if (template.type == GalmelorMessageTemplate.DIALOG.id) {
            // A simple detail reads only "simple_dialog" and a voucher detail reads only
            // "voucher_dialog". A payload stored under the other key is ignored, and the message
            // is then dropped.
            when (template.detail) {
                GalmelorDialogDetailTemplate.SIMPLE.id -> {
                    context.deserialize(json["simple_dialog"], GalmelorIdRequest::class.java)
                }
                GalmelorDialogDetailTemplate.VOUCHER.id -> {
                    context.deserialize(json["voucher_dialog"], VoucherRequest2::class.java)
                }
                else -> null
            }
        } else {
            null
        }
        // The payload gets the message id before the response is assembled. A null payload makes
        // the whole message null.
        asDialog?.also {
            it.galmelorId = guid
        } ?: return null

        val metricId = json["metric_id"]?.asString
        val galmelorTemplate: GalmelorMessageTemplateModel =
            context.deserialize(json["template"], GalmelorMessageTemplateModel::class.java)
        // Missing passages become an empty list. The elements are typed by Gson from a raw
        // ArrayList.
        val passages = context.deserialize<List<String>>(json["passages"], ArrayList::class.java)
            ?: emptyList()
        // Absent date fields stay null.
        val endTime = context.deserialize<Date>(json["expire_at"], Date::class.java)
        val startTime = context.deserialize<Date>(json["publish_at"], Date::class.java)
        return GalmelorMessageResponse(guid, galmelorTemplate, asDialog, passages, endTime, startTime, metricId)
    }

    companion object
}
