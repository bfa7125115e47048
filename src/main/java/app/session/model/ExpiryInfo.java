/*
 * Immutable content model that holds one expiry value as a raw string, exposed through getExpireAt
 * without any parsing.
 */
package app.session.model;

import content.ContentModel;

public final class ExpiryInfo implements ContentModel {

    public final String expireAt;

    public ExpiryInfo(String str) {
        this.expireAt = str;
    }

    public final String getExpireAt() {
        return this.expireAt;
    }
}
