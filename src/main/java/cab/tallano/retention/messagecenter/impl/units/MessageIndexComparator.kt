/*
 * Orders message category models by ascending index, and MessageCenterInteractor uses it to sort
 * the fetched message list.
 */
package cab.tallano.retention.messagecenter.impl.units

import java.util.Comparator
import messagecenter.model.MessageCategoryModel

class MessageIndexComparator : Comparator<MessageCategoryModel> {

    override fun compare(first: MessageCategoryModel, second: MessageCategoryModel): Int {
        return compareValues(first.index, second.index)
    }
}
