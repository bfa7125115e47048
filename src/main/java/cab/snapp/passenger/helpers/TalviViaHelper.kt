package cab.snapp.passenger.helpers

class TalviViaHelper {
    companion object {
        // Safety features are available for service types 1, 2 and 3 only
        @JvmStatic
        fun isSafetySupportedForServiceType(serviceType: Int): Boolean = (serviceType == 1) ||
            (serviceType == 2) ||
            (serviceType == 3)
    }
}
