/*
 * Wraps a compound-state DTO, exposing its title and active flag.
 */
package app.promotion

import cab.tallano.core.data.model.CompoundStateDto

public data class CompoundState(val dto: CompoundStateDto) {
    public val title: String? get() = dto.title
    public val isActive: Boolean get() = dto.isActive
}
