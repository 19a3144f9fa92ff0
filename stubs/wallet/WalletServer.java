/*
 * Stand-in for the wallet's GraphQL server, which can't be had here. It answers the four
 * operations by name from tables and records held in memory for the run, so that the client's
 * part can run against it; it parses no GraphQL.
 */
package wallet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** Serves POST /graphql on 127.0.0.1, answering each request by its operationName. */
public final class WalletServer {
  /** serializeNulls keeps "data": null and null fields in the reply, as a GraphQL server sends them. */
  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** The form of the addresses this server hands out. */
  private static final Pattern ADDRESS = Pattern.compile("0x[0-9a-f]{40}");

  /** Known assets, each with its projectInfo or null. */
  private static final Map<String, Map<String, Object>> ASSETS = new HashMap<>();

  /** Withdraw settings by type. */
  private static final Map<String, Map<String, Object>> WITHDRAW_INFO = new HashMap<>();

  static {
    ASSETS.put("ETH", null);
    String usdtContract = "0xdac17f958d2ee523a2206206994597c13d831ec7";
    ASSETS.put("USDT", object("ProjectInfo", "projectName", "Tether USD", "protocol", "ERC20",
        "contractAddress", usdtContract,
        "contractExplorerUrl", "https://etherscan.io/token/" + usdtContract, "logoUrl", null));
    WITHDRAW_INFO.put("ETH", object("WithdrawInfo", "minValue", 0.01, "fee", 0.005, "type", "ETH",
        "asset", "ETH", "gatewayAccount", "gateway", "precision", 18));
    WITHDRAW_INFO.put("USDT", object("WithdrawInfo", "minValue", 10, "fee", 1, "type", "USDT",
        "asset", "USDT", "gatewayAccount", "gateway", "precision", 6));
  }

  private final HttpServer server;

  /** Deposit address records, oldest first. */
  private final List<Map<String, Object>> records = new ArrayList<>();

  private WalletServer(HttpServer server) {
    this.server = server;
  }

  /** Starts serving on 127.0.0.1 at port, or at a free port when port is 0. */
  public static WalletServer start(int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    WalletServer wallet = new WalletServer(http);
    http.createContext("/graphql", wallet::handle);
    http.start();
    return wallet;
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, Object> request;
    try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
      request = GSON.fromJson(in, new TypeToken<Map<String, Object>>() { }.getType());
    }
    @SuppressWarnings("unchecked")
    Map<String, Object> variables = (Map<String, Object>) request.get("variables");
    Map<String, Object> reply = new LinkedHashMap<>();
    try {
      reply.put("data", answer((String) request.get("operationName"), variables));
    } catch (IllegalArgumentException e) {
      reply.put("data", null);
      reply.put("errors", Collections.singletonList(Collections.singletonMap("message", e.getMessage())));
    }
    byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The reply's data for one operation; IllegalArgumentException carries an error's message. */
  private synchronized Map<String, Object> answer(String operationName, Map<String, Object> variables) {
    String accountName = (String) variables.get("accountName");
    String asset = (String) variables.get("asset");
    switch (operationName) {
      case "NewDepositAddress":
        if (!ASSETS.containsKey(asset)) {
          throw new IllegalArgumentException("unknown asset " + asset);
        }
        Map<String, Object> record = object("AccountAddressRecord", "accountName", accountName,
            "address", newAddress(accountName + "/" + asset + "/" + records.size()), "type", "deposit",
            "asset", asset, "createAt", Instant.now().toString(), "projectInfo", ASSETS.get(asset));
        records.add(record);
        return Collections.singletonMap("newDepositAddress", record);
      case "GetDepositAddress":
        Map<String, Object> newest = null;
        for (Map<String, Object> each : records) {
          if (each.get("accountName").equals(accountName) && (asset == null || each.get("asset").equals(asset))) {
            newest = each;
          }
        }
        return Collections.singletonMap("getDepositAddress", newest);
      case "VerifyAddress":
        String address = (String) variables.get("address");
        return Collections.singletonMap("verifyAddress", object("WithdrawAddressInfo",
            "address", address, "asset", asset,
            "valid", ASSETS.containsKey(asset) && ADDRESS.matcher(address).matches()));
      case "GetWithdrawInfo":
        String type = (String) variables.get("type");
        Map<String, Object> info = WITHDRAW_INFO.get(type);
        if (info == null) {
          throw new IllegalArgumentException("unknown type " + type);
        }
        return Collections.singletonMap("withdrawInfo", info);
      default:
        throw new IllegalArgumentException("unknown operation " + operationName);
    }
  }

  /** "0x" and the first 40 hex digits of the SHA-256 of seed. */
  private static String newAddress(String seed) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
      StringBuilder address = new StringBuilder("0x");
      for (int i = 0; i < 20; i++) {
        address.append(String.format("%02x", hash[i]));
      }
      return address.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A reply object with its __typename, then the given name and value pairs in order. */
  private static Map<String, Object> object(String typename, Object... namesAndValues) {
    Map<String, Object> object = new LinkedHashMap<>();
    object.put("__typename", typename);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      object.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return object;
  }
}
