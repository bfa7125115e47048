/*
 * Declares the Retrofit service behind every request, with one method for each verb and body kind.
 * Each comes in two forms: one returns a Call to execute or enqueue, and a suspend form returns
 * ApiResult. Every method takes its URL through @Url, so the path travels in the argument, and an
 * absolute URL there replaces the Retrofit base URL. Headers and query parameters arrive as maps.
 * A body is either a ready RequestBody or a field map for form encoding.
 */
package network.rest

import network.api.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Retrofit service behind every RequestBuilder: one method a verb and body kind, each taking
 * the whole URL. The coroutine forms give an [ApiResult].
 */
interface RestClient {

    /**
     * GET and DELETE send no body, only headers and query parameters.
     */
    @GET
    fun performGetRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @DELETE
    fun performDeleteRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * Sends the RequestBody with its own media type, such as the JSON made by
     * RequestBuilder.setPostBody.
     */
    @POST
    fun performPostRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * Same-named overloads differ only in the type of the body, so Kotlin picks the form-encoded
     * form for a Map argument and the raw form for a RequestBody.
     */
    @FormUrlEncoded
    @POST
    fun performPostRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * With encoded = true Retrofit sends field names and values exactly as given, so they must
     * already be URL-encoded; the other form methods encode them themselves.
     */
    @FormUrlEncoded
    @POST
    fun performPostRequestNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * PUT offers the same three body kinds as POST: raw, form encoded by Retrofit, and form
     * already encoded.
     */
    @PUT
    fun performPutRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @PUT
    fun performPutRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @PUT
    fun performPutRequestNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * PATCH has the same three body kinds as POST and PUT.
     */
    @PATCH
    fun performPatchRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @PATCH
    fun performPatchRequest(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @PATCH
    fun performPatchRequestNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): Call<ResponseBody>

    /**
     * The suspend forms mirror the Call methods one for one and add the multipart upload below.
     * They suspend until the response arrives instead of returning a Call.
     */
    @GET
    suspend fun performGetRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @DELETE
    suspend fun performDeleteRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @POST
    suspend fun performPostRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun performPostRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun performPostRequestCoroutineNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @Multipart
    @POST
    suspend fun performFilePostRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @Part("data") data: RequestBody, @Part file: MultipartBody.Part, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @PUT
    suspend fun performPutRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @PUT
    suspend fun performPutRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @PUT
    suspend fun performPutRequestCoroutineNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @PATCH
    suspend fun performPatchRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @Body body: RequestBody?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @PATCH
    suspend fun performPatchRequestCoroutine(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>

    @FormUrlEncoded
    @PATCH
    suspend fun performPatchRequestCoroutineNotEncoded(@Url url: String?, @HeaderMap headers: Map<String, String>, @FieldMap(encoded = true) body: Map<String, String>?, @QueryMap query: Map<String, String>): ApiResult<ResponseBody>
}
