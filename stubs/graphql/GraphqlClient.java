/*
 * Stand-in for the GraphQL client that sends an operation and reads its reply, which no registry
 * serves in the form the operations are written against. It speaks GraphQL over HTTP with Gson.
 */
package graphql;

import com.apollographql.apollo.api.Operation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/** Executes operations against one GraphQL server, each as a JSON POST. */
public final class GraphqlClient {
  /**
   * Writes nulls out, because the operations keep a null optional variable's key on purpose: the
   * server is told the value is null rather than left to guess.
   */
  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  @Nonnull private final String serverUrl;

  public GraphqlClient(@Nonnull String serverUrl) {
    this.serverUrl = serverUrl;
  }

  /** The JSON body an operation is sent as: its document, its name and its variables. */
  public static String requestBody(Operation<?, ?, ?> operation) {
    Map<String, Object> request = new LinkedHashMap<>();
    request.put("query", operation.queryDocument());
    request.put("operationName", operation.name().name());
    request.put("variables", operation.variables().valueMap());
    return GSON.toJson(request);
  }

  /**
   * Sends the operation and maps the reply's "data" through the operation's own mapper. A reply
   * that carries "errors" throws IOException with the first error's message.
   */
  @SuppressWarnings("unchecked")
  public <D extends Operation.Data, T, V extends Operation.Variables> T execute(
      Operation<D, T, V> operation) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(requestBody(operation).getBytes(StandardCharsets.UTF_8));
    }
    Map<String, Object> reply;
    try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
      reply = GSON.fromJson(in, new TypeToken<Map<String, Object>>() { }.getType());
    } finally {
      connection.disconnect();
    }
    List<Map<String, Object>> errors = (List<Map<String, Object>>) reply.get("errors");
    if (errors != null && !errors.isEmpty()) {
      throw new IOException(String.valueOf(errors.get(0).get("message")));
    }
    Map<String, Object> data = (Map<String, Object>) reply.get("data");
    return operation.wrapData(operation.responseFieldMapper().map(new MapResponseReader(data)));
  }
}
