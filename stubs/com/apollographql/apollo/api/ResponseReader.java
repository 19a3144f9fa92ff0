/*
 * Stand-in for the GraphQL API library's ResponseReader, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

import java.io.IOException;

/** Reads the value of one field of a reply, typed as the caller assigns it. */
public interface ResponseReader {
  <T> T read(Field field) throws IOException;
}
