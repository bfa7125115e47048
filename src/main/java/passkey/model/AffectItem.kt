package passkey.model

/** A benefit row of the passkey creation page: its title and its icon's drawable. */
data class AffectItem(val title: String, val icon: Int)
