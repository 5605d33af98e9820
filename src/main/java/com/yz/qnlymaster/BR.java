/*
 * Defines binding variable ids; the only one is _all, equal to 0.
 */
package com.yz.qnlymaster;

public class BR {
  public static final int _all = 0;
}
