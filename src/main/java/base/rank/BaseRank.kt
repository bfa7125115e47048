package base.rank

sealed class BaseRank {
    abstract val value: Int

    data class NotZeroRank(val rank: Int) : BaseRank() {
        override val value: Int
            get() = rank
    }

    // Rank counted from zero; its value is shifted by one.
    data class ZeroRank(val rank: Int) : BaseRank() {
        /**
         * ZeroRank(0).value is 1, the same as NotZeroRank(1).value.
         */
        override val value: Int
            get() = rank + 1
    }
}
