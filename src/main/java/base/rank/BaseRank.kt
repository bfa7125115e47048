package base.rank

sealed class BaseRank {
    abstract val value: Int

    data class NotZeroBase(val rank: Int) : BaseRank() {
        override val value: Int
            get() = rank
    }

    // Rank counted from zero; its value is shifted by one.
    data class ZeroBase(val rank: Int) : BaseRank() {
        /**
         * ZeroBase(0).value is 1, the same as NotZeroBase(1).value.
         */
        override val value: Int
            get() = rank + 1
    }
}
