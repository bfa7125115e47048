package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO class representing data for a story.
 *
 * @property boxPosition The position of the box containing the story.
 * @property caption The caption associated with the story.
 */
data class DataStoryDto(@SerializedName("box_position") val boxPosition: String?, @SerializedName("caption") val caption: String?)
