/*
 * Stand-in for the GraphQL API library's Utils, which no registry serves in this form.
 */
package com.apollographql.apollo.api.internal;

/** Argument checks the operations' constructors share. */
public final class Utils {
  private Utils() {
  }

  /** Throws NullPointerException with errorMessage when reference is null, else returns it. */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
