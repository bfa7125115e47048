package app.navigation.unit

import androidx.fragment.app.Fragment

/**
 * A fragment that a unit's builder shows without being a unit's UI itself (a compose host); the
 * UnitNavigator keeps its back stack entry, as for a unit's fragment.
 */
abstract class NavigatorFragment : Fragment()
