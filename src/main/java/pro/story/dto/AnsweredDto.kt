package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO class representing the answer to a quiz question in a story DTO.
 *
 * @property image The image of the answer.
 * @property message The message associated with the answer.
 */
data class AnsweredDto(@SerializedName("image") val image: String?, @SerializedName("message") val message: String?)
