/*
 * Wraps the interactor's requestUpdateProfile as a no-argument function; invoking it calls that
 * method.
 */
package editprofile

class RequestUpdateProfileReference(private val receiver: EditProfileInteractor) : () -> Unit {
    override fun invoke() {
        invokeRequestUpdateProfile()
    }

    fun invokeRequestUpdateProfile() {
        receiver.requestUpdateProfile()
    }
}
