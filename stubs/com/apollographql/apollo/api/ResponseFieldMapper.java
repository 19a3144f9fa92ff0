/*
 * Stand-in for the GraphQL API library's ResponseFieldMapper, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

import java.io.IOException;

/** Maps the fields a reader holds into one value. */
public interface ResponseFieldMapper<T> {
  T map(ResponseReader reader) throws IOException;
}
