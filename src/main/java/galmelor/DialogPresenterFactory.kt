package galmelor

import app.galtedex.IdentifiedItem
import app.galtedex.ContentCard
import javax.inject.Inject
import io.reactivex.Observable

class DialogPresenterFactory @Inject constructor(private val dialogInteractor: GalmelorDialogInteractor) {
    
    /**
     * Only ContentCard items get a presenter. A null item or any other type yields Observable.empty(), so
     * no dialog is shown.
     */
    fun create(item: IdentifiedItem?, sourceId: String?): Observable<CancellableDialog> {
        return when(item) {
            is ContentCard -> Observable.just(GalmelorViewPresenter(dialogInteractor,
                                                           item,
                                                           sourceId))
            else -> Observable.empty()
        }
    }
}
