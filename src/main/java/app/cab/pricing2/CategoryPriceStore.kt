/*
 * Holds Int-keyed category prices; resetPriceFields swaps in a new empty map.
 */
package app.cab.pricing2

class CategoryPriceStore(var categoryPrices: HashMap<Int, CabCategoryPrices> = HashMap<Int, CabCategoryPrices>()) {
    fun resetPriceFields() {
        categoryPrices = HashMap()
    }
}
