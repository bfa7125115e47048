/*
 * Marks a loading row with only an id and the LOADING view type; being a plain class, it compares
 * by identity.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.ClubViewType

internal class LoadingItem(
    override var id: Long = -2,
    override var viewType: ClubViewType = ClubViewType.LOADING,
) : ReceivedCodeItem
