package app.error.model;

/**
 * Base of the request bodies that the request builders send as JSON.
 */
public class BaseRequest {
}
