/*
 * Extends Subscribable and redeclares the same subscribe method, adding no other members.
 */
package app.superapp.stream;

import io.TieredPackageItem;

public interface SubscribableSource extends Subscribable {
    @Override
    void subscribe(TieredPackageItem item);
}
