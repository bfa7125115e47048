/*
 * Pairs a fragment with its tab position and an integer title.
 */
package app.support2

import androidx.fragment.app.Fragment

internal class TabItem(val position: Int, val title: Int, val fragment: Fragment)
