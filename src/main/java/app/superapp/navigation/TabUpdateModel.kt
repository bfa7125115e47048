/*
 * Pairs a SuperAppTab with the TabOption meant for that tab.
 */
package app.superapp.navigation

import cab.tallano.superapp.homepager.SuperAppTab

data class TabUpdateModel(val superAppTab: SuperAppTab, val tabOption: TabOption)
