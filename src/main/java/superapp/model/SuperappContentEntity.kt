/*
 * Bundles config, header, sub-feature flags and optional raw JSON home content; showVpn is the
 * only mutable field.
 */
package superapp.model

import com.google.gson.JsonElement
import content.ContentModel

data class SuperappContentEntity(
    val superappConfig: SuperappConfigEntity,

    val headerDto: HeaderDto,

    val subFeatureFlags: SubFeatureFlagsEntity,

    val homeContent: JsonElement?,

    var showVpn: Boolean
) : ContentModel
