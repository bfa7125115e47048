package galmelor

import app.galtedex.IdentifiedItem
import app.galtedex.ContentCard
import javax.inject.Inject
import io.reactivex.Observable as z_2

class DialogPresenterFactory @Inject constructor(private val dialogInteractor: GalmelorDialogInteractor) {
    
    /**
     * Only ContentCard items get a presenter. A null item or any other type yields z_2.empty(), so
     * no dialog is shown.
     */
    fun create(item: IdentifiedItem?, sourceId: String?): z_2<CancellableDialog> {
        return when(item) {
            is ContentCard -> z_2.just(GalmelorViewPresenter(dialogInteractor,
                                                           item,
                                                           sourceId))
            else -> z_2.empty()
        }
    }
}
