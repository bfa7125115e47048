package deeplink6

import app.superapp.api.BackHandlingHolder
import app.superapp.contract.SuperAppApiContract
import javax.inject.Inject

/**
 * The super-app's back handling flag: units set it through SuperAppApiContract, the activity reads
 * it through BackHandlingHolder. Until a unit says otherwise the super-app takes back presses.
 */
class SuperAppContractImpl @Inject constructor() : SuperAppApiContract, BackHandlingHolder {

    override var letSuperAppHandleBack: Boolean = true

    override fun setHandleBack(value: Boolean) {
        letSuperAppHandleBack = value
    }

    override fun getHandleBack(): Boolean = letSuperAppHandleBack
}
