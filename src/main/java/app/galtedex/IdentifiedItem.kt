/*
 * Base for items that carry a galmelorId that can be read and replaced.
 */
package app.galtedex

abstract class IdentifiedItem {
    abstract var galmelorId: String
}
