/*
 * Declares a single public constant, _all, whose value is 0.
 */
package com.solmetro.companygroup;

public class BR {
  public static final int _all = 0;
}
