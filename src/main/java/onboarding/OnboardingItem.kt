/*
 * Groups three mutable integer fields named as image, title and description resources.
 */
package onboarding

data class OnboardingItem(
    var imageRes: Int,
    var titleRes: Int,
    var descriptionRes: Int
)
