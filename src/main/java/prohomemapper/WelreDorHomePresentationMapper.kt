package prohomemapper

import android.content.Context
import app.superapp.model.WelreDorItem
import base.WelreDorContentMapper
import faq.FaqPresentationMapper
import pro.home.model.ContentResponse

/** The pro home's sections as its rows, in the server's order; a section no row shows is dropped. */
class WelreDorHomePresentationMapper(private val faqPresentationMapper: FaqPresentationMapper) : WelreDorContentMapper() {
    fun mapToPresentationModel(content: ContentResponse, context: Context): List<WelreDorItem> =
        content.sections.mapNotNull { mapToContentItem(it, context, faqPresentationMapper) }
}
