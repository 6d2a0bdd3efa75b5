/*
 * Stand-in for the beer bar's back end REST API, used by the tests and the example. It is not the
 * real back end: it keeps the bars' beers in memory and serves the routes that the clients of
 * fi.quaretro.beer.client call, on loopback only. Beer ids are numeric (Long).
 */
package fi.quaretro.beer.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class BeerBackendStub {

  private static final Map<String, String> SERVICE_IDS = Map.of("untappd", "untappdId", "rateBeer", "rateBeerId");

  private final ObjectMapper mapper = new ObjectMapper();
  private final Map<String, Map<Long, ObjectNode>> bars = new HashMap<>();
  private final HttpServer server;
  private long lastId;

  public BeerBackendStub(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public static void main(String[] args) throws IOException {
    BeerBackendStub stub = new BeerBackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    stub.start();
    System.out.println("Beer back end stand-in listening on " + stub.getBaseUrl());
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public String getBaseUrl() {
    return "http://localhost:" + server.getAddress().getPort();
  }

  private static class HttpError extends RuntimeException {
    final int status;

    HttpError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    Object answer;
    try {
      answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().split("/"),
          query(exchange.getRequestURI().getRawQuery()), exchange);
    } catch (HttpError e) {
      status = e.status;
      answer = Map.of("message", e.getMessage());
    } catch (IllegalArgumentException e) {
      status = 400;
      answer = Map.of("message", String.valueOf(e.getMessage()));
    }
    if (answer == null) {
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
      return;
    }
    byte[] body = mapper.writeValueAsBytes(answer);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private Object route(String method, String[] path, Map<String, List<String>> query, HttpExchange exchange)
      throws IOException {
    boolean inBar = (path.length == 4 || path.length == 5) && path[1].equals("bars");
    String route = method + " "
        + (inBar ? "/bars/*/" + path[3] + (path.length == 5 ? "/*" : "") : String.join("/", path));
    Map<Long, ObjectNode> bar = inBar ? bars.computeIfAbsent(path[2], k -> new LinkedHashMap<>()) : null;
    Long beerId = inBar && path.length == 5 ? parseId(path[4]) : null;
    switch (route) {
      case "GET /system/ping":
        return null;
      case "GET /beerFlavors":
        return bars.values().stream().flatMap(b -> b.values().stream()).flatMap(b -> flavors(b).stream())
            .collect(Collectors.toCollection(TreeSet::new)).stream().map(name -> Map.of("name", name))
            .collect(Collectors.toList());
      case "POST /bars/*/beers": {
        ObjectNode beer = readBeer(exchange, ++lastId);
        bar.put(lastId, beer);
        return beer;
      }
      case "GET /bars/*/beers":
        return page(listBeers(new ArrayList<>(bar.values()), query), query);
      case "GET /bars/*/searchBeers":
        return page(searchBeers(new ArrayList<>(bar.values()), query), query);
      case "GET /bars/*/beers/*":
        return existing(bar, beerId);
      case "PUT /bars/*/beers/*": {
        existing(bar, beerId);
        ObjectNode beer = readBeer(exchange, beerId);
        bar.put(beerId, beer);
        return beer;
      }
      case "DELETE /bars/*/beers/*":
        existing(bar, beerId);
        bar.remove(beerId);
        return null;
      default:
        throw new HttpError(404, "No route " + route);
    }
  }

  private ObjectNode readBeer(HttpExchange exchange, long id) throws IOException {
    ObjectNode beer = (ObjectNode) mapper.readTree(exchange.getRequestBody());
    beer.put("id", id);
    return beer;
  }

  private static ObjectNode existing(Map<Long, ObjectNode> bar, Long beerId) {
    ObjectNode beer = bar.get(beerId);
    if (beer == null) {
      throw new HttpError(404, "No beer " + beerId);
    }
    return beer;
  }

  private static Long parseId(String text) {
    try {
      return Long.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static List<ObjectNode> listBeers(List<ObjectNode> beers, Map<String, List<String>> query) {
    Set<String> include = values(query, "includeFlavors");
    Set<String> exclude = values(query, "excludeFlavors");
    Set<String> prefer = values(query, "preferFlavors");
    Double minAbv = number(query, "minAbv");
    Double maxAbv = number(query, "maxAbv");
    beers.removeIf(beer -> {
      List<String> flavors = flavors(beer);
      Double abv = abv(beer);
      return !flavors.containsAll(include) || exclude.stream().anyMatch(flavors::contains)
          || (minAbv != null && (abv == null || abv < minAbv))
          || (maxAbv != null && (abv == null || abv > maxAbv));
    });
    Comparator<ObjectNode> order = Comparator.comparingLong(
        beer -> -flavors(beer).stream().filter(prefer::contains).count());
    for (String key : values(query, "sort")) {
      order = order.thenComparing(sortOrder(key));
    }
    beers.sort(order);
    return beers;
  }

  private static Comparator<ObjectNode> sortOrder(String key) {
    switch (key) {
      case "name":
        return Comparator.comparing(beer -> beer.path("name").textValue(),
            Comparator.nullsFirst(Comparator.naturalOrder()));
      case "abv":
        return Comparator.comparing(BeerBackendStub::abv, Comparator.nullsFirst(Comparator.naturalOrder()));
      default:
        throw new HttpError(400, "Unknown sort property " + key);
    }
  }

  private static List<ObjectNode> searchBeers(List<ObjectNode> beers, Map<String, List<String>> query) {
    String text = single(query, "query");
    String service = single(query, "service");
    if (text == null || service == null) {
      throw new HttpError(400, "query and service are required");
    }
    String idField = SERVICE_IDS.get(service);
    if (idField == null) {
      throw new HttpError(400, "Unknown service " + service);
    }
    String needle = text.toLowerCase(Locale.ROOT);
    beers.removeIf(beer -> !beer.path("name").asText().toLowerCase(Locale.ROOT).contains(needle)
        || !beer.path("externalServices").hasNonNull(idField));
    return beers;
  }

  private static List<ObjectNode> page(List<ObjectNode> beers, Map<String, List<String>> query) {
    Double first = number(query, "firstResult");
    Double max = number(query, "maxResults");
    int from = Math.min(beers.size(), first == null ? 0 : first.intValue());
    int to = max == null ? beers.size() : Math.min(beers.size(), from + max.intValue());
    return beers.subList(from, to);
  }

  private static Double abv(JsonNode beer) {
    return beer.hasNonNull("abv") ? beer.get("abv").asDouble() : null;
  }

  private static List<String> flavors(JsonNode beer) {
    List<String> flavors = new ArrayList<>();
    beer.path("flavors").forEach(flavor -> flavors.add(flavor.asText()));
    return flavors;
  }

  /** The parameter's values, repeated or comma-separated, in the order given. */
  private static Set<String> values(Map<String, List<String>> query, String name) {
    return query.getOrDefault(name, List.of()).stream().flatMap(value -> Arrays.stream(value.split(",")))
        .filter(value -> !value.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
  }

  private static String single(Map<String, List<String>> query, String name) {
    List<String> values = query.get(name);
    return values == null ? null : values.get(0);
  }

  private static Double number(Map<String, List<String>> query, String name) {
    String value = single(query, name);
    return value == null ? null : Double.valueOf(value);
  }

  private static Map<String, List<String>> query(String rawQuery) {
    Map<String, List<String>> query = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] nameValue = pair.split("=", 2);
        String value = nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "";
        if (!value.isEmpty()) {
          query.computeIfAbsent(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
              .add(value);
        }
      }
    }
    return query;
  }
}
