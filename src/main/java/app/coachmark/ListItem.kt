package app.coachmark

/**
 * An item of the home's section list, told apart from the others by its id.
 */
interface ListItem : presentation.Item {
    val id: String
}
