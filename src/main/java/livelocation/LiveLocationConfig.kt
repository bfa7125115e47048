/*
 * Settings for the live-location publish topic; a null topic name stops both kinds of send.
 */
package livelocation

data class LiveLocationConfig(
    val publishTopicName: String?,
    val publishTopicInterval: Int,
    val publishTopicQos: Int
)
