/*
 * Reports the integer view holder type that an implementer is shown with.
 */
package superapp.sidemenu

interface ViewTypeProvider {
    val viewHolderType: Int
}
