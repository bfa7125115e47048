package app.session.model

import content.ContentModel

/** The header that every section of the home content has. */
data class HomeBaseSection(
    val title: String? = null,
    val subTitle: String? = null,
    val tintColor: String? = null,
    val seeMore: HomeItem? = null,
    val iconUrl: String? = null,
    val timerInfo: ExpiryInfo? = null,
) : ContentModel
