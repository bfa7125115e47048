package superapp.homepager.state

/**
 * Sealed, so a when over ViewState must cover every case here. ShowErrorModal compares its lambda
 * by reference, so two instances built from separate lambdas are never equal.
 */
sealed class ViewState {
    //view state is in loading mode
    data object ViewLoading : ViewState() {
        /**
         * Returns the same name a data object prints by default, so log output stays the plain
         * object name.
         */
        override fun toString(): String {
            return "ViewLoading"
        }
    }

    //view state is in nothing mode, view should do nothing
    data object ViewNothing : ViewState() {
        override fun toString(): String {
            return "ViewNothing"
        }
    }

    //state that shows there is an update for app that is ready to install
    data object AppUpdateReadyToInstall : ViewState() {
        override fun toString(): String {
            return "AppUpdateReadyToInstall"
        }
    }

    data object AppUpdateInstallProgress : ViewState() {
        override fun toString(): String {
            return "AppUpdateInstallProgress"
        }
    }

    data object AppUpdateInstallDone : ViewState() {
        override fun toString(): String {
            return "AppUpdateInstallDone"
        }
    }

    data object AppUpdateDownloadError : ViewState() {
        override fun toString(): String {
            return "AppUpdateDownloadError"
        }
    }

    data object AppUpdateInstallError : ViewState() {
        override fun toString(): String {
            return "AppUpdateInstallError"
        }
    }

    data object AppUpdateMemoryError : ViewState() {
        override fun toString(): String {
            return "AppUpdateMemoryError"
        }
    }

    //view state that carries data for the view
    data class ViewData<T>(val data: T) : ViewState()

    //data class to show error modal dialog
    data class ShowErrorModal(val onRetry: () -> Unit) : ViewState()
}
