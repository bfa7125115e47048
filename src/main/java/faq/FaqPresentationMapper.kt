package faq

import app.home.items.FaqItem
import pro.mapper.DomainToPresentationMapper
import sections.ProFaqDto

/** The mapper a pro page's content mapper takes for its FAQ section. */
typealias FaqPresentationMapper = DomainToPresentationMapper<ProFaqDto, FaqItem>
