/*
 * Declares DATE as the only custom scalar the fragment mappers may read a field as.
 */
package com.apollographql.apollo.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the wallet's schema that the fragments read. DATE is the scalar Date, which
 * a reader hands back as it came in the reply.
 */
public enum CustomType implements ScalarType {
  DATE
}
