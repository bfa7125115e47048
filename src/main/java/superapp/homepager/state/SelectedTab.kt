/*
 * Wraps a single SuperAppTab so it travels as its own typed value.
 */
package superapp.homepager.state

import cab.tallano.superapp.homepager.SuperAppTab

internal data class SelectedTab(
    val tab: SuperAppTab,
)
