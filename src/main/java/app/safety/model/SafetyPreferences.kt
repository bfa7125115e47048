/*
 * Flags for onboarding screens and one-time dialogs, encoded with kotlinx.serialization; every
 * field has a default, so stored data that lacks a field still decodes.
 */
package app.safety.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.tallano.safety.api.model.SafetyPreferences")
data class SafetyPreferences(
    val isOnboardingVisited: Boolean = false,
    val ixsaDexFinishedDialogShown: Boolean = false,
    val shouldMigrationFromSharedPreferences: Boolean = true,
    val isTalviViaTrustedContactVisited: Boolean = false,
    val isGallaRoSafetyServiceOnboardingVisited: Boolean = false,
)
