/*
 * Runs declarePassage only while the pending flag is set, clearing the flag before the call.
 */
package homepager.interactor

internal fun HomePagerInteractor.collectPassageDeclaration() {
    if (isPassageDeclarationPending) {
        isPassageDeclarationPending = false
        declarePassage()
    }
}
