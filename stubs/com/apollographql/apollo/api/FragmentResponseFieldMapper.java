/*
 * Stand-in for the GraphQL API library's FragmentResponseFieldMapper, which no registry serves in
 * this form.
 */
package com.apollographql.apollo.api;

import java.io.IOException;

import javax.annotation.Nonnull;

/** Maps the fragments that apply to an object whose __typename is conditionalType. */
public interface FragmentResponseFieldMapper<T> {
  T map(ResponseReader reader, @Nonnull String conditionalType) throws IOException;
}
