/*
 * Bundles three flags; a version is an auto-update target only when both the flavor flag and the
 * feature flag are true.
 */
package app.update

data class CurrentVersionInfo(
    val isUpdate: Boolean,
    val isFromAutoUpdateFlavors: Boolean,
    val isAutoUpdateFeatureFlagEnabled: Boolean
) {
    val isAutoUpdateTarget get() = isFromAutoUpdateFlavors && isAutoUpdateFeatureFlagEnabled
}
