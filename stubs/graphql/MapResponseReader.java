/*
 * Stand-in for the GraphQL client's response reader, which no registry serves in the form the
 * operations are written against. It reads one JSON object as Gson parses it into a Map.
 */
package graphql;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.ResponseReader;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Reads the fields of one JSON object of a reply. A missing value reads as null; a mapper that
 * unboxes a required number or boolean then throws, as its own comment says.
 */
public final class MapResponseReader implements ResponseReader {
  @Nonnull private final Map<String, Object> object;

  public MapResponseReader(@Nonnull Map<String, Object> object) {
    this.object = object;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T read(Field field) throws IOException {
    Object value = object.get(field.responseName());
    switch (field.type()) {
      case INT:
        return value == null ? null : (T) Integer.valueOf(((Number) value).intValue());
      case DOUBLE:
        return value == null ? null : (T) Double.valueOf(((Number) value).doubleValue());
      case OBJECT:
        return value == null ? null
            : (T) field.objectReader().read(new MapResponseReader((Map<String, Object>) value));
      case CONDITIONAL:
        // The object's own __typename picks the fragments, which read from this same object.
        return (T) field.conditionalTypeReader().read((String) value, this);
      default:
        // Strings, booleans and custom scalars such as Date come as the JSON holds them.
        return (T) value;
    }
  }
}
