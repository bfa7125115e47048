/*
 * Callback interface that receives ServiceException instances reported by the service layer.
 */
package app.autoupdate;

import app.service.ServiceException;

public interface ExceptionReporter {
    void onException(ServiceException serviceException);
}
