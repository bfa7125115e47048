/*
 * Holds one attribute's priority, selection flag and badge text.
 */
package domain.model

data class AttrDomainModel(val priority: Int, val selected: Boolean, val badge: String)
