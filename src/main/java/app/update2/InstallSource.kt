/*
 * Sealed set of install origins, each with an analyticId string. getUpdateType in the download
 * handler matches only CafeBazaar and Myket. Every other case leads to a web redirect.
 */
package app.update2

sealed interface InstallSource {
    val analyticId: String


    sealed interface InstallMethod : InstallSource {
        data object AutoInstall : InstallMethod {
            override val analyticId: String
                get() = "AutoUpdate"

        }

        data object Direct : InstallMethod {
            override val analyticId: String
                get() = "Direct"

        }
    }

    /**
     * Carries whatever id the caller gives, and two instances with the same id are equal.
     */
    data class Other(override val analyticId: String) : InstallSource

    data object CafeBazaar : InstallSource {
        override val analyticId: String = "Store_CafeBazaar"

    }

    data object Myket : InstallSource {
        override val analyticId: String = "Store_Myket"

    }

    data object GooglePlay : InstallSource {
        override val analyticId: String = "Store_GooglePlay"

    }
}
