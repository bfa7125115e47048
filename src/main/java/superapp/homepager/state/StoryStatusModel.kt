/*
 * Exposes story availability, seen state and an icon string as a presentation Item.
 */
package superapp.homepager.state

import presentation.Item

data class StoryStatusModel(
    val available: Boolean,
    val allSeen: Boolean,
    val icon: String,
) : Item
