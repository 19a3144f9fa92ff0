/*
 * Stand-in for the GraphQL API library's OperationName, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

/** The name an operation is sent under, as it stands in its document. */
public interface OperationName {
  String name();
}
