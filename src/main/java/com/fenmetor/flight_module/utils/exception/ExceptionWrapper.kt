/*
 * Turns a caught exception into one of the app's own exception types and throws it, so
 * findException never returns normally. The branches are checked in order, and the first match
 * wins. For HTTP errors, the exact codes 403, 404 and 422 are tested before the 4xx and 5xx
 * ranges, so a 404 becomes PathNotFoundException rather than ClientExceptionImp. Anything left
 * over becomes ClientExceptionImp: other exception types and HTTP codes outside 400..599.
 */
package com.fenmetor.flight_module.utils.exception

import com.google.gson.JsonParseException
import com.fenmetor.utils.exception.client.ClientExceptionImp
import com.fenmetor.utils.exception.client.PathNotFoundException
import com.fenmetor.utils.exception.client.PathNotPermittedException
import com.fenmetor.utils.exception.network.NetworkExceptionImp
import com.fenmetor.utils.exception.network.NetworkTimeoutException
import com.fenmetor.utils.exception.server.InvalidJsonException
import com.fenmetor.utils.exception.server.ServerErrorException
import com.fenmetor.utils.exception.user.InvalidInputException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

object ExceptionWrapper {
    /**
     * Declared Unit, but every branch throws, and each new exception gets the original e as its
     * argument.
     */
    fun findException(e: Exception): Unit {
        when (e) {
            //TODO: implement more gson exceptions here
            is JsonParseException -> {
                // The is-check also matches any subclass of JsonParseException.
                throw  InvalidJsonException(e)
            }
            is UnknownHostException -> {
                throw  NetworkExceptionImp(e)
            }
            is SocketTimeoutException -> {
                throw NetworkTimeoutException(e)
            }
            is HttpException -> {
                // The single codes must stay above the ranges, because a range branch placed first
                // would catch 403, 404 and 422 too.
                when (e.code()) {
                    403 -> {
                        throw PathNotPermittedException(e)
                    }
                    404 -> {
                        throw PathNotFoundException(e)
                    }
                    422 -> {
                        throw InvalidInputException(e)
                    }
                    in 400..499 -> {
                        throw ClientExceptionImp(e)
                    }
                    in 500..599 -> {
                        throw ServerErrorException(e)
                    }
                    else -> throw ClientExceptionImp(e)
                }
            }
            else -> {
                throw ClientExceptionImp(e)
            }
        }

    }
}
