package cab.tallano.passenger.data

/**
 * super app ToDto/ToEntity contract
 */

interface TallanoDTOContract<DTO , ENTITY, EXTRA> {
    /**
     * Mapping to a DTO may need EXTRA context; mapping back uses only the DTO.
     */
    fun toDto(entity: ENTITY, extra: EXTRA): DTO

    fun toEntity(dto: DTO): ENTITY
}
