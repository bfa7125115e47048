/*
 * Adds reward-progress data to VoucherItem, read from one RewardVoucherDto held under three
 * private names.
 */
package app.promotion

import cab.tallano.core.data.model.responses.RewardVoucherDto

class RewardVoucherItem(dto: RewardVoucherDto) : VoucherItem(dto) {
    val content
        get() = contentDto.content
    val progress: Int by lazy { dto.progress }
    @Suppress("UNCHECKED_CAST")
    val timeToTarget: List<String> by lazy { RewardVoucherSupplier(dto, 1).invoke() as List<String>? ?: emptyList() }
    /**
     * True only for isReachedValue exactly 1; 0 or 2 mean not reached.
     */
    val isReached
        get() = reachedDto.isReachedValue == 1

    private val targetDto = dto
    private val reachedDto = dto
    private val contentDto = dto

    /**
     * Lists 1 through target. For example, target 3 gives [1, 2, 3], and a target of 0 or less
     * gives an empty list.
     */
    fun itemsList(): List<Int> {
        return (1..targetDto.target).toList()
    }
}
