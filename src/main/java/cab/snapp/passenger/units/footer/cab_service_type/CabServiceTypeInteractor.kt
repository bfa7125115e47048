package cab.snapp.passenger.units.footer.cab_service_type

import cab.snapp.passenger.data.cab.price.model.CabServiceTypesCategory
import cab.snapp.passenger.data.models.RideOwnerModel
import io.reactivex.functions.Consumer

class CabServiceTypeInteractor {
    internal inner class GetCategoriesErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            handleException(throwable) { presenter?.onGetCategoriesError() }
        }
    }

    /**
     * The failed category is saved in failedCategory before the presenter is told, so the
     * presenter sees it already set.
     */
    internal inner class CategoryPricesErrorConsumer(private val category: CabServiceTypesCategory?) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            handleException(throwable) {
                failedCategory = category
                presenter?.onGetCategoryPricesError()
            }
        }
    }

    internal inner class RideOwnerConsumer() : Consumer<RideOwnerModel?> {
        override fun accept(rideOwnerModel: RideOwnerModel?) {
            // A null owner model leaves the UI unchanged.
            if (rideOwnerModel != null) {
                // 5 is the package delivery service type
                if (rideOwnerModel.isForFriend && currentServiceTypeId != 5) {
                    presenter?.updateUIRideForOthers()
                } else {
                    presenter?.updateUIRideForMySelf()
                }
            }
        }
    }

    internal inner class UpdateSignalConsumer() : Consumer<Int?> {
        override fun accept(integer: Int?) {
            // Null and any signal other than 2000, 1016 and 1009 are ignored.
            if(integer == null){
                return
            }
            if (integer == 2000) {
                handleState()
            } else if (integer == 1016) {
                val currentPresenter = presenter ?: return
                // Throws IllegalArgumentException when the presenter has no current view-pager
                // category.
                getPrices(requireNotNull(currentPresenter.currentViewPagerCategory))
                handleOptionsCount()
                presenter?.onUserServiceTypeHasNoErrorForDisplayingShowCase()
            } else if (integer == 1009) {
                // The UI is disabled and the package-delivery flag reset only when the service
                // type actually changed. The selection is refreshed either way.
                if (currentServiceTypeId != tallanoRideDataManager.getServiceType()) {
                    currentServiceTypeId = tallanoRideDataManager.getServiceType()
                    presenter?.disableUI()
                    tallanoRideDataManager.setPackageDelivery(currentServiceTypeId == 5)
                }
                presenter?.updateSelectedServiceType(tallanoRideDataManager.isRideForMyFriend)
            }
        }
    }
}
