/*
 * Continuation holding the state of FavoriteAddressInteractor's shouldShowSortHint suspend
 * function across suspensions.
 */
package favorite.address;

@kA.f_2(
    f = "FavoriteAddressInteractor.kt",
    l = {291,295},
    i = {},
    s = {},
    n = {},
    m = "shouldShowSortHint",
    c = "cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressInteractor"
)
public final class FavoriteAddressSortHintContinuation extends kA.d_2 {
  public final FavoriteAddressInteractor interactor;

  public Object result;

  public int label;

  public FavoriteAddressSortHintContinuation(FavoriteAddressInteractor $receiver,
      kotlin.coroutines.Continuation<? super FavoriteAddressSortHintContinuation> $completion) {
    super((kotlin.coroutines.Continuation) $completion);
    this.interactor = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit marks this continuation as resumed, so shouldShowSortHint reuses it and
    // its label instead of starting fresh.
    this.label |= Integer.MIN_VALUE;
    // Re-enters the suspend function through its accessor to continue from the saved label.
    return FavoriteAddressInteractor._access$shouldShowSortHint(this.interactor, this);
  }
}
