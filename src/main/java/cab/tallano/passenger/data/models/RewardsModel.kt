package cab.tallano.passenger.data.models

/**
 * One row of RewardAdapter: type is RewardAdapter's REWARD_TYPE, DISCOUNT_TYPE or COMPOUND_TYPE,
 * and data the Reward, Discount or Compound of that type.
 */
class RewardsModel(val type: Int, val data: Any)
