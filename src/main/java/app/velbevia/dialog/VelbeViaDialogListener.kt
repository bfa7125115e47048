package app.velbevia.dialog

/** What the in-ride campaign dialog tells its owner: its card or button tapped, or the dialog cancelled. */
interface VelbeViaDialogListener {
    fun onClick()

    fun onCancel()
}
