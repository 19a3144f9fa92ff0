/*
 * Stand-in for the GraphQL API library's Field, which no registry serves in this form. It holds
 * only what the operations pass in and what a reader of a reply needs back.
 */
package com.apollographql.apollo.api;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One entry of a mapper's field table: the kind of value, the key it stands under in the reply,
 * and for objects and conditional types the reader that maps the nested part.
 */
public final class Field {
  /** The kinds of value a reader tells apart. */
  public enum Type {
    STRING, INT, DOUBLE, BOOLEAN, CUSTOM, OBJECT, CONDITIONAL
  }

  private final Type type;

  private final String responseName;

  @Nullable private final ObjectReader<?> objectReader;

  @Nullable private final ConditionalTypeReader<?> conditionalTypeReader;

  private Field(Type type, String responseName, @Nullable ObjectReader<?> objectReader,
      @Nullable ConditionalTypeReader<?> conditionalTypeReader) {
    this.type = type;
    this.responseName = responseName;
    this.objectReader = objectReader;
    this.conditionalTypeReader = conditionalTypeReader;
  }

  /**
   * This stub ignores fieldName, arguments and optional and keeps none of them, unlike the
   * library's Field, which stores them and exposes them to readers.
   */
  public static Field forString(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional) {
    return new Field(Type.STRING, responseName, null, null);
  }

  public static Field forInt(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional) {
    return new Field(Type.INT, responseName, null, null);
  }

  public static Field forDouble(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional) {
    return new Field(Type.DOUBLE, responseName, null, null);
  }

  public static Field forBoolean(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional) {
    return new Field(Type.BOOLEAN, responseName, null, null);
  }

  public static Field forCustomType(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional, ScalarType scalarType) {
    // This stub drops scalarType, so a reader can't tell which custom scalar a field is, unlike
    // the library's custom-type field, which keeps it.
    return new Field(Type.CUSTOM, responseName, null, null);
  }

  public static <T> Field forObject(String responseName, String fieldName,
      @Nullable Map<String, Object> arguments, boolean optional, @Nonnull ObjectReader<T> objectReader) {
    return new Field(Type.OBJECT, responseName, objectReader, null);
  }

  public static <T> Field forConditionalType(String responseName, String fieldName,
      @Nonnull ConditionalTypeReader<T> conditionalTypeReader) {
    return new Field(Type.CONDITIONAL, responseName, null, conditionalTypeReader);
  }

  public Type type() {
    return type;
  }

  public String responseName() {
    return responseName;
  }

  @Nullable public ObjectReader<?> objectReader() {
    return objectReader;
  }

  @Nullable public ConditionalTypeReader<?> conditionalTypeReader() {
    return conditionalTypeReader;
  }

  /** Maps a nested object, handed a reader over that object alone. */
  public interface ObjectReader<T> {
    T read(ResponseReader reader) throws IOException;
  }

  /** Maps the fragments that the object's __typename selects, from the object's own reader. */
  public interface ConditionalTypeReader<T> {
    T read(String conditionalType, ResponseReader reader) throws IOException;
  }
}
