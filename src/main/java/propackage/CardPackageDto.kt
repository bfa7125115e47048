package propackage

/** A package shown as a card (a "card_package" section's item). */
class CardPackageDto : BasicPackageDto()
