/*
 * Immutable description of one relay call: a function, a transaction and an expected reply length.
 * The two-argument constructor leaves the length unset by storing -1.
 */
package com.lorveto.pf.lib.ctgrelay.client;

/**
 * {@link InteractionSpec} du relais vers CICS
 */
public class InteractionSpec implements javax.resource.cci.InteractionSpec {

  private static final long serialVersionUID = 6446014349024692053L;

  private final String function;

  private final String transaction;

  private final int returnLength;

  public InteractionSpec(final String function, final String transaction) {
    this.function = function;
    this.transaction = transaction;
    // A value of -1 means the caller gave no return length; the three-argument constructor stores
    // any int unchanged.
    this.returnLength = -1;
  }

  public InteractionSpec(final String function, final String transaction, final int returnLength) {
    this.function = function;
    this.transaction = transaction;
    this.returnLength = returnLength;
  }

  public String getFunction() {
    return this.function;
  }

  public String getTransaction() {
    return this.transaction;
  }

  public int getReturnLength() {
    return this.returnLength;
  }

}
