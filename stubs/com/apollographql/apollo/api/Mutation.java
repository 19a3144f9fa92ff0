/*
 * Stand-in for the GraphQL API library's Mutation, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

/** An operation that changes the server's state. */
public interface Mutation<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
}
