// Stand-in for the SDK's GraphQL game backend, which can't be had: a small in-memory server on localhost.
// It parses each operation the SDK sends (graphql-java's parser), answers its root fields from what was sent
// and what was stored, and returns only the fields that the operation selects.
package com.syrirel.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.language.*;
import graphql.parser.Parser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendStub {
    /** An error that the operation answers with, in the response's "errors". */
    public static class GraphQLError extends RuntimeException {
        public GraphQLError(String message) { super(message); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendStub running;

    final Set<String> projects = new LinkedHashSet<>();
    final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Map<String, Object>> linkings = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> purchases = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> voideds = new LinkedHashMap<>();
    final Map<String, String> coupons = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> friendships = new LinkedHashMap<>();
    final Map<String, String> configs = new LinkedHashMap<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<Map<String, Object>> logs = new ArrayList<>();
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> guests = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> grants = new LinkedHashMap<>();
    final List<Map<String, Object>> couponlogs = new ArrayList<>();
    final Map<String, Map<String, Object>> authCodes = new LinkedHashMap<>();
    final List<Map<String, Object>> gdprStories = new ArrayList<>();
    final List<Map<String, Object>> gdprMails = new ArrayList<>();
    /** Project settings a game sets up: baseUrl, cs_term, cs_privacy, cs_refund, ncp_project_id, extra_permission,
     *  ccu_enable, gdpr_enable, gdpr_is_ad_app, gdpr_eu, ncp_access_key, ncp_secret_key, maintenance (map), update (map),
     *  urls (map: terms, privacy, customer -> page address). */
    final Map<String, Object> settings = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> leaderboards = new LinkedHashMap<>();
    final AtomicInteger ids = new AtomicInteger();
    private HttpServer server;
    String url = "";

    /** Starts the stand-in once on localhost at the port, knowing the given project ids. */
    public static synchronized BackendStub start(int port, String... projectIds) throws IOException {
        if (running == null) {
            running = new BackendStub();
            running.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            running.server.createContext("/", running::handle);
            running.server.start();
            running.url = "http://localhost:" + port + "/graphql";
        }
        running.projects.addAll(Arrays.asList(projectIds));
        return running;
    }

    /** Usage: BackendStub [port] [projectId ...] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        BackendStub stub = start(port, args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[]{"sample-project"});
        stub.addProduct("gem_100", "100 Gems", "consumable", 1.99, "USD");
        stub.addCoupon("WELCOME", "gem_100");
        System.out.println("backend stand-in at " + stub.url + " for projects " + stub.projects);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> response;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/plugin/leaderboard/")) {
                response = leaderboard(exchange.getRequestURI());
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                @SuppressWarnings("unchecked")
                Map<String, Object> request = GSON.fromJson(body, Map.class);
                if (path.equals("/v1/auth/apple/login")) {
                    // Sign in with Apple on the web: the page to open; Apple's answer comes back to /v1/auth/apple/done
                    Object projectId = request.get("projectid");
                    response = projects.contains(projectId) ? Resolvers.obj("status", 1, "url", url.replace("/graphql", "/v1/auth/apple/authorize?projectid=" + projectId))
                            : Resolvers.obj("status", -1, "message", "unknown project id: " + projectId);
                } else {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> variables = request.get("variables") instanceof Map ? (Map<String, Object>) request.get("variables") : Map.of();
                    String auth = exchange.getRequestHeaders().getFirst("Authorization");
                    response = execute((String) request.get("query"), (String) request.get("operationName"), variables, auth);
                }
            }
        } catch (RuntimeException e) {
            response = new LinkedHashMap<>();
            response.put("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))));
        }
        byte[] bytes = GSON.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
    }

    /** GET /plugin/leaderboard/{id}?offset=&limit=: the board's scores, highest first, ranked. */
    synchronized Map<String, Object> leaderboard(java.net.URI uri) {
        String id = uri.getPath().substring("/plugin/leaderboard/".length());
        Map<String, String> q = new HashMap<>();
        if (uri.getQuery() != null) for (String p : uri.getQuery().split("&")) { String[] kv = p.split("=", 2); q.put(kv[0], kv.length > 1 ? kv[1] : ""); }
        List<Map<String, Object>> board = new ArrayList<>(leaderboards.getOrDefault(id, List.of()));
        board.sort((x, y) -> Integer.compare((int) y.get("score"), (int) x.get("score")));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0")), limit = Integer.parseInt(q.getOrDefault("limit", "100"));
        List<Map<String, Object>> logs = new ArrayList<>();
        for (int i = offset; i < Math.min(board.size(), offset + limit); i++) {
            Map<String, Object> log = new LinkedHashMap<>(board.get(i));
            log.put("rank", i + 1);
            log.put("user_count", board.size());
            logs.add(log);
        }
        return Resolvers.obj("totalCount", board.size(), "leaderboardlogs", logs);
    }

    /** A player's score on a leaderboard. */
    public synchronized void addScore(String leaderboardId, String userId, int score) {
        leaderboards.computeIfAbsent(leaderboardId, k -> new ArrayList<>()).add(Resolvers.obj("user_id", userId, "score", score, "metadata", "", "subscore", 0, "prev_score", 0));
    }

    synchronized Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String auth) {
        Document document = new Parser().parseDocument(query);
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        OperationDefinition operation = null;
        for (Definition<?> definition : document.getDefinitions()) {
            if (definition instanceof FragmentDefinition) {
                fragments.put(((FragmentDefinition) definition).getName(), (FragmentDefinition) definition);
            } else if (definition instanceof OperationDefinition) {
                OperationDefinition candidate = (OperationDefinition) definition;
                // With several operations and no operationName, or a name that matches none, this
                // keeps the first operation. A GraphQL server following the spec answers a request
                // error in both cases.
                if (operation == null || Objects.equals(candidate.getName(), operationName)) operation = candidate;
            }
        }
        if (operation == null) throw new GraphQLError("no operation in the document");
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> errors = new ArrayList<>();
        String memberId = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^bearer\\s+", ""));
        // At the root there is no type name, so every inline fragment and fragment spread is
        // merged whatever its type condition. @skip and @include are never read. The GraphQL spec
        // applies a fragment only on a matching type and honours both directives.
        for (Field field : fields(operation.getSelectionSet(), fragments, null)) {
            Map<String, Object> args = new LinkedHashMap<>();
            for (Argument argument : field.getArguments()) args.put(argument.getName(), value(argument.getValue(), variables));
            String key = field.getAlias() != null ? field.getAlias() : field.getName();
            try {
                Object result = Resolvers.resolve(this, field.getName(), flatten(args), memberId);
                data.put(key, project(result, field.getSelectionSet(), fragments));
            } catch (GraphQLError e) {
                data.put(key, null);
                errors.add(Map.of("message", e.getMessage(), "path", List.of(key)));
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", data);
        if (!errors.isEmpty()) response.put("errors", errors);
        return response;
    }

    /** Arguments given as `input: { ... }` are read like plain arguments. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> flatten(Map<String, Object> args) {
        Map<String, Object> flat = new LinkedHashMap<>(args);
        Object input = args.get("input");
        if (input instanceof Map) flat.putAll((Map<String, Object>) input);
        return flat;
    }

    private static List<Field> fields(SelectionSet set, Map<String, FragmentDefinition> fragments, Object typename) {
        List<Field> result = new ArrayList<>();
        if (set == null) return result;
        for (Selection<?> selection : set.getSelections()) {
            if (selection instanceof Field) {
                result.add((Field) selection);
            } else if (selection instanceof InlineFragment) {
                InlineFragment inline = (InlineFragment) selection;
                if (matches(inline.getTypeCondition(), typename)) result.addAll(fields(inline.getSelectionSet(), fragments, typename));
            } else if (selection instanceof FragmentSpread) {
                FragmentDefinition definition = fragments.get(((FragmentSpread) selection).getName());
                if (definition != null && matches(definition.getTypeCondition(), typename)) result.addAll(fields(definition.getSelectionSet(), fragments, typename));
            }
        }
        return result;
    }

    private static boolean matches(TypeName condition, Object typename) {
        // A missing type name matches any condition. The same holds below for stored objects
        // without "__typename", unlike a GraphQL server, which checks the object's actual type.
        return condition == null || typename == null || condition.getName().equals(typename);
    }

    @SuppressWarnings("unchecked")
    private static Object project(Object value, SelectionSet set, Map<String, FragmentDefinition> fragments) {
        if (set == null || value == null) return value;
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(project(item, set, fragments));
            return list;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        Map<String, Object> result = new LinkedHashMap<>();
        for (Field field : fields(set, fragments, map.get("__typename"))) {
            String key = field.getAlias() != null ? field.getAlias() : field.getName();
            // A selected __typename is read from the stored map, so it is null unless the resolver
            // stored one. A GraphQL server always answers the object's type name.
            result.put(key, project(map.get(field.getName()), field.getSelectionSet(), fragments));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object value(Value<?> value, Map<String, Object> variables) {
        // A variable's declared default is not applied: a variable the request leaves out reads as
        // null, where the spec uses the default.
        if (value instanceof VariableReference) return variables.get(((VariableReference) value).getName());
        if (value instanceof StringValue) return ((StringValue) value).getValue();
        // An integer literal beyond 32 bits wraps through intValue. The GraphQL Int type requires
        // such a value to be refused as an error.
        if (value instanceof IntValue) return ((IntValue) value).getValue().intValue();
        if (value instanceof FloatValue) return ((FloatValue) value).getValue().doubleValue();
        if (value instanceof BooleanValue) return ((BooleanValue) value).isValue();
        if (value instanceof EnumValue) return ((EnumValue) value).getName();
        if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> item : ((ArrayValue) value).getValues()) list.add(value(item, variables));
            return list;
        }
        if (value instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) map.put(field.getName(), value(field.getValue(), variables));
            return map;
        }
        return null;
    }

    // ---- what a game (or a test) sets up ----

    /** Registers a store product; purchases, auth codes and coupons of unknown products are refused. */
    public synchronized void addProduct(String productId, String name, String type, double price, String currency) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", productId);
        product.put("store_item_id", productId);
        product.put("name", name);
        product.put("type", type);
        product.put("price", price);
        product.put("currency", currency);
        product.put("prices", List.of(Resolvers.obj("currency", currency, "price", String.valueOf(price), "printPrice", currency + " " + price)));
        products.put(productId, product);
    }

    /** A coupon number that grants one product (by id) once per member. */
    public synchronized void addCoupon(String number, String productId) { coupons.put(number, productId); }

    public synchronized void setConfig(String key, String value) { configs.put(key, value); }

    /** A project setting; see {@link #settings} for the keys that are read. */
    public synchronized void setSetting(String key, Object value) { settings.put(key, value); }

    public synchronized void addBanner(String type, String image, String url, String scheme) {
        banners.add(Resolvers.obj("id", newId("banner"), "type", type, "image", image, "url", url, "scheme", scheme));
    }

    public synchronized void addNotice(String type, String lang, String image, String url, String scheme) {
        notices.add(Resolvers.obj("id", newId("notice"), "type", type, "url", url, "scheme", scheme,
                "image", List.of(Resolvers.obj("lang", lang, "value", image, "default", true))));
    }

    public synchronized void addGdprStory(String key, String title, String detailUrl, boolean required) {
        gdprStories.add(Resolvers.obj("key", key, "title", title, "detailUrl", detailUrl, "required", required));
    }

    /** The store reports a purchase refunded: it is listed in the member's voideds and what it granted is taken back. */
    public synchronized String voidPurchase(String purchaseId) {
        Map<String, Object> purchase = purchases.get(purchaseId);
        String memberId = (String) ((Map<?, ?>) purchase.get("user_id")).get("id");
        Object storeItemId = ((Map<?, ?>) purchase.get("item_id")).get("store_item_id");
        List<Map<String, Object>> granted = grants.getOrDefault(memberId, new ArrayList<>());
        granted.stream().filter(g -> storeItemId.equals(g.get("store_item_id")) && "purchase".equals(g.get("source")))
                .findFirst().ifPresent(granted::remove);
        purchase.put("status", 2);
        String id = newId("voided");
        voideds.put(id, Resolvers.obj("id", id, "project_id", purchase.get("project_id"), "memberId", memberId, "purchase_id", purchase,
                "createdAt", java.time.Instant.now().toString()));
        return id;
    }

    /** What a member was granted (purchases and coupons), oldest first. */
    public synchronized List<Map<String, Object>> grants(String memberId) { return new ArrayList<>(grants.getOrDefault(memberId, List.of())); }

    public synchronized List<Map<String, Object>> purchases() { return new ArrayList<>(purchases.values()); }

    /** createLogging and createTrackEvent entries, oldest first. */
    public synchronized List<Map<String, Object>> logs() { return new ArrayList<>(logs); }

    /** Forgets everything but the known projects. */
    public synchronized void reset() {
        for (Map<?, ?> map : List.of(members, tokens, linkings, purchases, voideds, coupons, friendships, configs, products, guests, grants, authCodes, settings, leaderboards)) map.clear();
        for (List<?> list : List.of(banners, notices, logs, couponlogs, gdprStories, gdprMails)) list.clear();
    }

    String newId(String kind) {
        return kind + "-" + ids.incrementAndGet();
    }
}
