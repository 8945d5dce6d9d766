package ru.syritro.kitsuapp;

/**
 * Ids of the data binding variables, as the data binding compiler names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
