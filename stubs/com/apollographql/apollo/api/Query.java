/*
 * Stand-in for the GraphQL API library's Query, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

/** An operation that only reads. */
public interface Query<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
}
