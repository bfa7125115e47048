/*
 * Single-method contract for receiving a TieredPackageItem through subscribe.
 */
package app.superapp.stream;

import io.TieredPackageItem;

public interface Subscribable {
    void subscribe(TieredPackageItem item);
}
