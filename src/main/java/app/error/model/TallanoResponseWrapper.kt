package app.error.model

/**
 * What TallanoResponseTypeAdapter makes of a response body: the API status and the parsed model.
 */
class TallanoResponseWrapper {

    var tallanoApiStatus: Int = 0

    var tallanoResponseModel: BaseResponse? = null
}
