package listeners

import app.home.items.ContentItem
import io.FlatPackageItem

/**
 * Hears the pro page's rows (`WelreDorHomeView`): a package subscribed, a content's call to action
 * and the FAQ.
 */
interface PackageListListener : FaqClickListener {
    fun onClickContentCtaItem(contentItem: ContentItem)
    fun subscribe(packageItem: FlatPackageItem)
}
