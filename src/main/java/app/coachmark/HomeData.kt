/*
 * Home content: bottom bar services plus a replaceable list of sections.
 */
package app.coachmark

import presentation.Item

data class HomeData(
    val bottomBarServices: List<Service2>,
    var sections: List<ListItem>
) : Item
