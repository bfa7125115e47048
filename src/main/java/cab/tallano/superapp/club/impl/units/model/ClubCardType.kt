package cab.tallano.superapp.club.impl.units.model

/** The kinds of cards in the club home's product list, by the server's card_type. */
enum class ClubCardType(val type: Int) {
    VOUCHER(1),
}
