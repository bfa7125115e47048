/*
 * Keeps one dialog presenter at a time: presenting a new one cancels the previous one before
 * showing the next.
 */
package galmelor

import android.app.Activity
import javax.inject.Inject

class DialogPresenterHolder @Inject constructor() {
    
    private var presenter: CancellableDialog? = null
    
    fun present(activity: Activity, presenter: CancellableDialog) {
        this.presenter?.cancel()
        this.presenter = presenter
        presenter.present(activity)
    }
}
