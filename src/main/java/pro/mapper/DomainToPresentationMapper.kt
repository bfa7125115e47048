/*
 * Converts one domain model of type D into its presentation model P.
 */
package pro.mapper

interface DomainToPresentationMapper<D, P> {
    fun mapToPresentation(domainModel: D): P
}
