package app.superapp.model

import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType

/**
 * An Identifiable whose view type can be set, like the id.
 */
interface WelreDorItem : Identifiable {
    var viewType: SnappProViewType
}
