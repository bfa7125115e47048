package app.session.model

import content.ContentModel

/** The header that every section of the home content has. */
data class HomeBaseSection(
    val title: String?,
    val subTitle: String?,
    val tintColor: String?,
    val seeMore: HomeItem?,
    val iconUrl: String?,
    val timerInfo: ExpiryInfo?,
) : ContentModel
