package com.fenmetor.trl_module;

/**
 * The travel room module's data-binding variable ids, as its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
