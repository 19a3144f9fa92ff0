/*
 * Stand-in for the GraphQL API library's GraphqlFragment, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

/** Marks the value class of a GraphQL fragment. */
public interface GraphqlFragment {
}
