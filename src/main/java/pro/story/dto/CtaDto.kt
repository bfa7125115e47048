package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a call-to-action (CTA) in a story.
 *
 * @property type The type of the CTA.
 * @property text The text of the CTA.
 * @property link The link or endpoint associated with the CTA.
 */
data class CtaDto(@SerializedName("type") val type: String?, @SerializedName("text") val text: String?, @SerializedName("link") val link: String?)
