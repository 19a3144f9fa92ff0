/*
 * Stand-in for the GraphQL API library's ScalarType, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

/** A custom GraphQL scalar that a Field may be read as. */
public interface ScalarType {
}
