/*
 * Stand-in for the GraphQL API library's Operation, which no registry serves in this form.
 */
package com.apollographql.apollo.api;

import java.util.Collections;
import java.util.Map;

/**
 * A GraphQL operation: the document sent, its name and variables, and the mapper that turns the
 * reply's data into D, which wrapData turns into what the caller gets.
 */
public interface Operation<D extends Operation.Data, T, V extends Operation.Variables> {
  String queryDocument();

  ResponseFieldMapper<D> responseFieldMapper();

  V variables();

  T wrapData(D data);

  OperationName name();

  /** The mapped "data" of a reply. */
  interface Data {
  }

  /** The variables sent beside the document; an operation without any sends an empty map. */
  class Variables {
    public Map<String, Object> valueMap() {
      return Collections.emptyMap();
    }
  }
}
