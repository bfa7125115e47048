package com.valdetia.passenger.data.model

/** A request's result as the screens observe it: loading, its data, or the server's error. */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val errorObject: ErrorObject? = null
) {
    val isLoading: Boolean get() = status == Status.LOADING
    val isSuccess: Boolean get() = status == Status.SUCCESS
    val isError: Boolean get() = status == Status.ERROR

    /** The server's message with an error; a screen may put its own in place of a blank one. */
    var message: String?
        get() = errorObject?.message
        set(value) { errorObject?.message = value }

    /** The same state, with the data mapped. */
    fun <R> map(transform: (T?) -> R?): Resource<R> = Resource(status, transform(data), errorObject)

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)
        fun <T> error(errorObject: ErrorObject?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, errorObject)
    }
}
