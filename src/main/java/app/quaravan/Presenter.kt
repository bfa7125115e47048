package app.quaravan

/**
 * The pickup suggestions' behaviour for one ride owner: the passenger's own ride or a friend's.
 */
interface Presenter {
    fun init()

    fun render(action: MapAction)

    fun terminate()
}
