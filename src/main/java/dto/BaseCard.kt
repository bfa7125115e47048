package dto

/** A lazy card section of the home content: its id and size, with the header every section has. */
abstract class BaseCard<T : CardTypes>(open val id: String, open val cardType: T) : Section()
