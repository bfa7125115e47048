package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents an option in a quiz story.
 *
 * @property id The unique identifier of the option.
 * @property title The title or text of the option.
 */
data class OptionDto(@SerializedName("id") val id: String, @SerializedName("title") val title: String)
