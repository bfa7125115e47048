/*
 * A closed set of stateless menu actions, so a when over MenuAction can be exhaustive.
 */
package app.banning

sealed class MenuAction {
    data object Profile : MenuAction()
    data object AddCredit : MenuAction()
    data object Settings : MenuAction()
    data object Debts : MenuAction()
    data object Support : MenuAction()
}
