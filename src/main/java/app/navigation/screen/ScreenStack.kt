/*
 * Holds the screen history last-in-first-out; the queries read the top entry without removing it.
 */
package app.navigation.screen

import java.util.Stack
import javax.inject.Inject

class ScreenStack @Inject constructor() : ScreenStack2 {

    private val screens = Stack<Screen>()

    override fun push(screen: Screen) {
        screens.push(screen)
    }

    override fun pop(): Screen {
        // Throws EmptyStackException when nothing has been pushed, as does peek, so check isEmpty
        // first.
        return screens.pop()
    }

    override fun getCurrentScreen(): Screen {
        return screens.peek()
    }

    override fun getMainScreen(): Screen {
        // Scans from the oldest entry and throws if no MainScreen was ever pushed.
        return screens.firstOrNull { it is Screen.MainScreen }!!
    }

    override fun isCurrentMain(): Boolean {
        return screens.peek() is Screen.MainScreen
    }

    override fun isEmpty(): Boolean {
        return screens.isEmpty()
    }
}
