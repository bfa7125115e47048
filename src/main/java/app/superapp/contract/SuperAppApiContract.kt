package app.superapp.contract

/**
 * What the super-app's units ask of the super-app as a whole: whether it takes back presses itself.
 */
interface SuperAppApiContract {
    var letSuperAppHandleBack: Boolean
}
