/*
 * Turns a failed network call into a Throwable that carries a numeric code and a message.
 * fromNetworkThrowable reads the HTTP error body as JSON. It takes the code from "status", or else
 * from the HTTP status, and the message from data.message, or else from the HTTP reason phrase.
 * Any failure while parsing is logged as non-fatal and yields code -1. getMessage returns this
 * stored message instead of Throwable's own.
 */
package cab.snapp.passenger.data_access_layer.core;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import app.error.model.ErrorModel;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class TallanoDataLayerError extends Throwable {

    private int errorCode;
    private Object error;
    /**
     * Empty unless the error is an ErrorModel or a message is given.
     */
    private String message = "";

    public TallanoDataLayerError(Object error, int errorCode) {
        this.error = error;
        this.errorCode = errorCode;
        if (error instanceof ErrorModel) {
            this.message = ((ErrorModel) error).getMessage();
        }
    }

    public TallanoDataLayerError(Object error, int errorCode, String message) {
        // An explicit message replaces the one taken from an ErrorModel.
        this(error, errorCode);
        this.message = message;
    }

    public static TallanoDataLayerError fromNetworkThrowable(Throwable originalThrowable) {
        try {
            // A throwable that is not an HttpException fails this cast and ends in the
            // ClassCastException branch with code -1.
            Response<?> response = ((HttpException) originalThrowable).response();
            // A missing error body raises a NullPointerException, and a non-JSON body raises a
            // JSONException, which the generic handler catches; both give -1.
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            TallanoDataLayerError tallanoDataLayerError;
            if (jsonObject.has("status")) {
                tallanoDataLayerError = new TallanoDataLayerError(originalThrowable, jsonObject.getInt("status"));
            } else {
                tallanoDataLayerError = new TallanoDataLayerError(originalThrowable, response.code());
            }

            // For example, a body of {"status":422,"data":{"message":"x"}} yields code 422 and
            // message "x".
            if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("message")) {
                tallanoDataLayerError.message = jsonObject.getJSONObject("data").getString("message");
            } else if (response.message() != null) {
                tallanoDataLayerError.message = response.message();
            }

            return tallanoDataLayerError;
        } catch (ClassCastException castException) {
            ReportManagerHelper.getInstance().logNonfatalException(castException);
            return new TallanoDataLayerError(originalThrowable, -1);
        } catch (NullPointerException npe) {
            ReportManagerHelper.getInstance().logNonfatalException(npe);
            return new TallanoDataLayerError(originalThrowable, -1);
        } catch (Exception unknownException) {
            ReportManagerHelper.getInstance().logNonfatalException(unknownException);
            return new TallanoDataLayerError(originalThrowable, -1);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }


    @Override
    public String getMessage() {
        return message;
    }
}
