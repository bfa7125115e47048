/*
 * Tells whether a throwable is a Retrofit HttpException whose status code lies in the range built
 * from 400 and 499. A null throwable or a non-HTTP throwable gives false.
 */
package app.common.callbacks;

import retrofit2.HttpException;

import zA.l_2;

public final class HttpErrors {
    public static final boolean is400GroupError(Throwable th) {
        Integer valueOf;
        l_2 intRange = new l_2(400, 499);
        HttpException httpException = th instanceof HttpException ? (HttpException) th : null;
        if (httpException != null) {
            valueOf = Integer.valueOf(httpException.code());
        } else {
            valueOf = null;
        }
        return valueOf != null && intRange.contains(valueOf.intValue());
    }
}
