/*
 * Flags for three sub-features, each off unless set.
 */
package superapp.model

import content.ContentModel

data class SubFeatureFlagsEntity(
    val clubEnabled: Boolean = false,
    val cydaNorEnabled: Boolean = false,
    val orderCenterEnabled: Boolean = false,
) : ContentModel
