package app.statusbar

/** An activity whose status bar colour a screen over it can put back to the activity's own. */
interface StatusBarHost {
    fun resetStatusBarColor()
}
