package mapper

import faq.FaqItemResponse
import faq2.FaqDomainModel
import javax.inject.Inject

/** Maps the club's questions from the loyalty server to the FAQ's domain model, in the given order. */
class FaqMapper @Inject constructor() {
    fun mapToDomainModel(items: List<FaqItemResponse>): List<FaqDomainModel> =
        items.map { FaqDomainModel(it.id, it.title, it.description, it.isExpandable) }
}
