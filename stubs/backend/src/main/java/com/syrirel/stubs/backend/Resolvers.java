// Part of the backend stand-in: the answer of each root field, built from the arguments and the stored state.
package com.syrirel.stubs.backend;

import com.syrirel.stubs.backend.BackendStub.GraphQLError;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Answers each GraphQL root field by name: resolve() routes it to a family method. Most of these
 * methods first reject an unknown projectId through project(), then read arguments with str(),
 * first() and num(), and read or change the maps and lists held by BackendStub. The sign-in fields
 * and signUp issue a fresh UUID token through session(), which maps that token to the member id in
 * b.tokens. Lists come back through page() as totalCount and edges. Any rejection, including an
 * unknown field, is thrown as a GraphQLError.
 */
final class Resolvers {
    private Resolvers() {}

    static Object resolve(BackendStub b, String field, Map<String, Object> a, String memberId) {
        switch (field) {
            case "__typename": return null;
            case "initialize": case "initializeV2": case "initializeV3": return initialize(b, a, field);
            case "signInWithAnonymously": return signIn(b, a, "anonymous", first(str(a, "deviceId"), b.newId("device")), null);
            case "signInWithPassword": return signIn(b, a, "password", first(str(a, "username"), str(a, "email")), str(a, "password"));
            case "signInWithCredential": return signIn(b, a, str(a, "providerId"), str(a, "providerToken"), null);
            case "signInWithToken": case "signInV2": case "signInV3":
                return signIn(b, a, first(str(a, "provider"), str(a, "providerId")), first(str(a, "providerToken"), str(a, "providerId")), null);
            case "signIn": return session(b, member(b, first(str(a, "memberId"), memberId)));
            case "signOut": {
                Map<String, Object> member = member(b, first(str(a, "memberId"), memberId));
                b.tokens.values().removeIf(id -> id.equals(member.get("id")));
                return Map.of("member", member);
            }
            case "member": return member(b, first(str(a, "id"), memberId));
            case "withdrawMember": case "deleteMember": {
                Map<String, Object> member = member(b, first(str(a, "id"), first(str(a, "memberId"), memberId)));
                b.members.remove(member.get("id"));
                b.tokens.values().removeIf(id -> id.equals(member.get("id")));
                b.linkings.values().removeIf(l -> member.get("id").equals(l.get("memberId")));
                return Map.of("member", member);
            }
            case "signUp": case "createMember": case "createMemberByThirdPartySDK": return createMember(b, a, field);
            case "createGuest": case "guest": return guest(b, a, field);
            case "createLinking": case "updateLinking": case "deleteLinking": case "linkings": case "linkingByUser":
                return linking(b, a, field, memberId);
            case "createAuthCode": case "checkPurchase": case "checkPurchaseV3": return authCode(b, a, field, memberId);
            case "createPurchase": case "createPurchaseV3": case "createPurchaseVoided": case "createPurchaseByThirdPartySDK":
                return purchase(b, a, field, memberId);
            case "items": case "voideds": return listing(b, a, field, memberId);
            case "useCoupon": return coupon(b, a, memberId);
            case "setMember": case "setPushState": case "getPushState": return memberSettings(b, a, field, memberId);
            case "createLogging": case "createTrackEvent": return log(b, a, field, memberId);
            case "requestFriend": case "acceptFriend": case "rejectFriend": case "removeFriend": case "friendships":
                return friend(b, a, field, memberId);
            case "banners": case "noticeApp": case "configs": case "initializeUrls": case "initializeGDPR": case "requestGDPRMail":
            case "project": case "getNcpSignature": case "maintenanceApp": case "updateApp":
                return content(b, a, field);
            default: throw new GraphQLError("Cannot query field \"" + field + "\"");
        }
    }

    static String str(Map<String, Object> a, String key) {
        Object value = a.get(key);
        return value == null ? null : String.valueOf(value);
    }

    static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    static void project(BackendStub b, Map<String, Object> a) {
        String projectId = first(str(a, "projectId"), str(a, "project_id"));
        if (projectId != null && !b.projects.contains(projectId)) throw new GraphQLError("unknown project id: " + projectId);
    }

    static Map<String, Object> member(BackendStub b, String id) {
        Map<String, Object> member = id == null ? null : b.members.get(id);
        if (member == null) throw new GraphQLError("member not found or not signed in");
        return member;
    }

    static Map<String, Object> initialize(BackendStub b, Map<String, Object> a, String field) {
        project(b, a);
        String storeId = first(str(a, "storeId"), "google");
        Map<String, Object> appId = new LinkedHashMap<>();
        appId.put("google", str(a, "projectId"));
        appId.put("one", str(a, "projectId"));
        appId.put("galaxy", str(a, "projectId"));
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("id", str(a, "projectId"));
        project.put("app_id", appId);
        project.put("public_key", Map.of("google", "", "one", ""));
        project.put("plugin", obj("url", b.url.replace("/graphql", "/plugin"), "member_migration", false));
        project.put("hash_key", Integer.toHexString(Objects.hash(str(a, "projectId"), str(a, "projectKey"))));
        Map<String, Object> init = new LinkedHashMap<>();
        init.put("platform", "android");
        init.put("country", Locale.getDefault().getCountry());
        init.put("language", Locale.getDefault().getLanguage());
        init.put("remote_ip", "127.0.0.1");
        init.put("sandbox", true);
        init.put("sendbox", true);
        init.put("store", storeId.equals("google") || storeId.equals("one") || storeId.equals("galaxy"));
        init.put("push", true);
        List<Map<String, Object>> urls = new ArrayList<>(List.of(Map.of("key", "api", "value", b.url)));
        ((Map<?, ?>) b.settings.getOrDefault("urls", Map.of())).forEach((key, value) -> urls.add(Map.of("key", key, "value", value)));
        init.put("urls", urls);
        init.put("project", project);
        List<Map<String, Object>> config = new ArrayList<>();
        b.configs.forEach((key, value) -> config.add(Map.of("key", key, "value", value)));
        init.put("config", config);
        List<Map<String, Object>> iap = new ArrayList<>();
        for (Map<String, Object> product : b.products.values()) {
            Map<String, Object> item = new LinkedHashMap<>(product);
            item.put("store_id", storeId);
            iap.add(item);
        }
        init.put("iap", iap);
        List<Object> items = new ArrayList<>(b.products.values());
        init.put("itemlist", obj("google", items, "one", items, "galaxy", items));
        init.put("maintenance", b.settings.get("maintenance"));
        init.put("update", b.settings.get("update"));
        init.put("integrationConfigs", b.settings.getOrDefault("integrationConfigs", List.of()));
        return init;
    }

    static Map<String, Object> signIn(BackendStub b, Map<String, Object> a, String provider, String providerUser, String password) {
        project(b, a);
        if (providerUser == null || providerUser.isEmpty()) throw new GraphQLError("no " + provider + " user given");
        // a provider's sign-in keeps the session token as its last token; signing in with it resumes that member
        String resumed = password == null ? b.tokens.get(providerUser) : null;
        Map<String, Object> found = resumed != null && b.members.containsKey(resumed) ? b.members.get(resumed) : find(b, str(a, "projectId"), provider, providerUser);
        Map<String, Object> member = found != null ? found : newMember(b, str(a, "projectId"), provider, providerUser, password, str(a, "providerEmail"));
        if (found != null && password != null && !password.equals(member.get("password")) && b.linkings.values().stream().noneMatch(l ->
                member.get("id").equals(l.get("memberId")) && providerUser.equals(l.get("username")) && password.equals(l.get("password")))) {
            throw new GraphQLError("invalid password");
        }
        return session(b, member);
    }

    /** The member signed up with, or linked to, this provider user in the project. */
    static Map<String, Object> find(BackendStub b, String projectId, String provider, String providerUser) {
        Map<String, Object> linking = findLinking(b, projectId, provider, providerUser);
        if (linking != null && b.members.containsKey(linking.get("memberId"))) return b.members.get(linking.get("memberId"));
        for (Map<String, Object> m : b.members.values()) {
            if (provider.equals(m.get("provider")) && providerUser.equals(m.get("providerId")) && Objects.equals(m.get("projectId"), projectId)) return m;
        }
        return null;
    }

    static Map<String, Object> newMember(BackendStub b, String projectId, String provider, String providerUser, String password, String email) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", b.newId("member"));
        member.put("projectId", projectId);
        member.put("provider", provider);
        member.put("providerId", providerUser);
        member.put("username", providerUser);
        member.put("password", password);
        member.put("email", first(email, ""));
        member.put("nickname", providerUser);
        member.put("push", true);
        member.put("night", false);
        member.put("ad", false);
        // signInV3 reads them as strings
        member.put("agree", "false");
        member.put("verify", "false");
        member.put("createdAt", Instant.now().toString());
        b.members.put((String) member.get("id"), member);
        return member;
    }

    static Map<String, Object> session(BackendStub b, Map<String, Object> member) {
        String token = UUID.randomUUID().toString();
        b.tokens.put(token, (String) member.get("id"));
        member.put("token", token);
        Map<String, Object> result = new LinkedHashMap<>(member);
        result.put("member", member);
        return result;
    }

    // ---- helpers shared by the families below ----

    /** A map from key/value pairs that, unlike Map.of, keeps nulls and order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static boolean empty(String s) { return s == null || s.isEmpty(); }

    static Number num(Map<String, Object> a, String key) {
        Object v = a.get(key);
        if (v instanceof Number) return (Number) v;
        try { return v == null ? null : Double.parseDouble(String.valueOf(v)); } catch (NumberFormatException e) { return null; }
    }

    /** A connection: { totalCount, edges: [{ node }] }, paged by offset/per_page when given. */
    static Map<String, Object> page(List<? extends Map<String, Object>> nodes, Map<String, Object> a) {
        int offset = Math.min(nodes.size(), Math.max(0, num(a, "offset") == null ? 0 : num(a, "offset").intValue()));
        int size = num(a, "per_page") == null || num(a, "per_page").intValue() <= 0 ? nodes.size() : num(a, "per_page").intValue();
        List<Object> edges = new ArrayList<>();
        for (Map<String, Object> node : nodes.subList(offset, Math.min(nodes.size(), offset + size))) edges.add(obj("node", node));
        return obj("totalCount", nodes.size(), "edges", edges);
    }

    /** The signed-in member, who may act on memberId only if it is themselves. */
    static Map<String, Object> self(BackendStub b, String requested, String memberId) {
        Map<String, Object> member = member(b, first(requested, memberId));
        if (memberId != null && !memberId.equals(member.get("id"))) throw new GraphQLError("not allowed for another member");
        return member;
    }

    static Map<String, Object> product(BackendStub b, String productId) {
        Map<String, Object> product = productId == null ? null : b.products.get(productId);
        if (product == null || Boolean.TRUE.equals(product.get("deleted"))) throw new GraphQLError("unknown product: " + productId);
        return product;
    }

    static void grant(BackendStub b, Map<String, Object> member, Map<String, Object> product, String source) {
        b.grants.computeIfAbsent((String) member.get("id"), k -> new ArrayList<>())
                .add(obj("store_item_id", product.get("store_item_id"), "name", product.get("name"), "source", source, "at", Instant.now().toString()));
    }

    static Map<String, Object> findLinking(BackendStub b, String projectId, String provider, String username) {
        for (Map<String, Object> l : b.linkings.values()) {
            if (Objects.equals(provider, l.get("provider")) && Objects.equals(username, l.get("username"))
                    && (projectId == null || l.get("projectId") == null || projectId.equals(l.get("projectId")))) return l;
        }
        return null;
    }

    // ---- members and guests ----

    static Object createMember(BackendStub b, Map<String, Object> a, String field) {
        project(b, a);
        boolean thirdParty = field.equals("createMemberByThirdPartySDK");
        String provider = thirdParty ? "thirdparty" : "password";
        String user = thirdParty ? str(a, "id") : first(str(a, "username"), str(a, "email"));
        if (empty(user)) throw new GraphQLError("no user id given");
        Map<String, Object> member = find(b, str(a, "projectId"), provider, user);
        if (!thirdParty && empty(str(a, "password"))) throw new GraphQLError("no password given");
        if (!thirdParty && member != null) throw new GraphQLError("member already exists: " + user);
        if (member == null) member = newMember(b, str(a, "projectId"), provider, user, str(a, "password"), str(a, "email"));
        if (str(a, "deviceId") != null) member.put("device", str(a, "deviceId"));
        return field.equals("signUp") ? session(b, member) : obj("member", member);
    }

    static Object guest(BackendStub b, Map<String, Object> a, String field) {
        project(b, a);
        String device = str(a, "deviceId");
        if (empty(device)) throw new GraphQLError("no device id given");
        String key = str(a, "projectId") + "/" + device;
        if (field.equals("guest")) return b.guests.get(key);
        if (b.guests.containsKey(key)) throw new GraphQLError("a guest already exists for device " + device);
        if (empty(str(a, "userId")) || empty(str(a, "password"))) throw new GraphQLError("userId and password are required");
        Map<String, Object> guest = obj("id", b.newId("guest"), "project_id", str(a, "projectId"), "device_id", device,
                "user_id", str(a, "userId"), "password", str(a, "password"), "userdata", str(a, "userData"));
        b.guests.put(key, guest);
        return obj("guest", guest);
    }

    static Object memberSettings(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        Map<String, Object> me = member(b, memberId);
        if (field.equals("setMember")) {
            for (String k : List.of("adid", "device", "network", "version", "model", "userdata", "push", "night", "ad", "gdpr")) {
                if (a.get(k) != null) me.put(k, a.get(k));
            }
            if (a.get("token") != null) me.put("pushToken", a.get("token"));
            @SuppressWarnings("unchecked")
            Map<String, Object> agree = (Map<String, Object>) me.computeIfAbsent("agreement",
                    k -> obj("termsofuse", null, "privacypolicy", null, "termsofuseAt", null, "privacypolicyAt", null));
            for (String k : List.of("termsofuse", "privacypolicy")) {
                if (a.get("agree_" + k) == null) continue;
                agree.put(k, String.valueOf(a.get("agree_" + k)));
                agree.put(k + "At", (int) Instant.now().getEpochSecond());
            }
            Map<String, Object> result = new LinkedHashMap<>(me);
            result.put("agree", agree);
            return obj("member", result);
        }
        if (field.equals("setPushState")) {
            if (a.get("enable") != null) me.put("push", a.get("enable"));
            if (a.get("token") != null) me.put("pushToken", a.get("token"));
            for (String k : List.of("night", "ad")) if (a.get(k) != null) me.put(k, a.get(k));
        }
        Map<String, Object> push = obj("token", me.get("pushToken"), "ad", me.get("ad"), "enable", me.get("push"), "night", me.get("night"));
        return field.equals("getPushState") ? push : obj("push", push);
    }

    // ---- linkings ----

    static Object linking(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        String projectId = first(str(a, "projectId"), str(a, "project_id"));
        String username = str(a, "username"), provider = str(a, "provider");
        if (field.equals("linkingByUser")) {
            Map<String, Object> l = findLinking(b, projectId, provider, username);
            if (l == null) return null;
            Map<String, Object> result = new LinkedHashMap<>(l);
            result.put("member_id", b.members.get(l.get("memberId")));
            return result;
        }
        Map<String, Object> me = self(b, str(a, "memberId"), memberId);
        if (field.equals("linkings")) {
            String search = first(str(a, "search"), str(a, "query"));
            return page(b.linkings.values().stream().filter(l -> me.get("id").equals(l.get("memberId"))
                    && (search == null || String.valueOf(l.get("username")).contains(search))).collect(Collectors.toList()), a);
        }
        if (field.equals("deleteLinking")) {
            Map<String, Object> l = b.linkings.get(str(a, "id"));
            if (l == null || !me.get("id").equals(l.get("memberId"))) throw new GraphQLError("linking not found: " + str(a, "id"));
            b.linkings.remove(str(a, "id"));
            return obj("linking", l);
        }
        if (empty(username) || empty(provider)) throw new GraphQLError("username and provider are required");
        Map<String, Object> taken = findLinking(b, first(projectId, (String) me.get("projectId")), provider, username);
        Map<String, Object> own = b.linkings.values().stream()
                .filter(l -> me.get("id").equals(l.get("memberId")) && provider.equals(l.get("provider"))).findFirst().orElse(null);
        if (taken != null && taken != own) throw new GraphQLError(provider + " user " + username + " is already linked");
        if (field.equals("createLinking")) {
            if (own != null) throw new GraphQLError("member already has a " + provider + " linking");
            own = obj("id", b.newId("linking"), "projectId", first(projectId, (String) me.get("projectId")), "memberId", me.get("id"),
                    "provider", provider, "username", username, "password", str(a, "password"), "createdAt", Instant.now().toString());
            b.linkings.put((String) own.get("id"), own);
        } else if (own == null) {
            throw new GraphQLError("member has no " + provider + " linking");
        }
        own.put("username", username);
        own.put("email", first(str(a, "email"), (String) own.get("email")));
        return obj("linking", own);
    }

    // ---- purchases, items, coupons ----

    /** createAuthCode and checkPurchase(V3): the product must be known; the code is then spent by a purchase. */
    static Object authCode(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        Map<String, Object> me = member(b, memberId);
        Map<String, Object> product = product(b, str(a, "productId"));
        if ("nonconsumable".equals(product.get("type")) && b.grants.getOrDefault((String) me.get("id"), List.of()).stream()
                .anyMatch(g -> product.get("store_item_id").equals(g.get("store_item_id")))) {
            throw new GraphQLError("product already owned: " + product.get("id"));
        }
        String code = UUID.randomUUID().toString();
        b.authCodes.put(code, obj("memberId", me.get("id"), "productId", product.get("id")));
        return field.equals("createAuthCode") ? obj("authcode", obj("authcode", code)) : obj("status", 1, "code", code);
    }

    static Object purchase(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        Map<String, Object> me = member(b, memberId);
        boolean thirdParty = field.equals("createPurchaseByThirdPartySDK");
        Map<String, Object> product = product(b, first(str(a, "itemId"), str(a, "productId")));
        // a Galaxy Store purchase has no order id; its payment id names the order
        String orderId = thirdParty ? str(a, "transactionId") : first(str(a, "orderId"), str(a, "paymentId"));
        String receipt = thirdParty ? str(a, "transactionId") : str(a, "receipt");
        if (empty(receipt)) throw new GraphQLError("empty receipt");
        if (empty(orderId)) throw new GraphQLError("no order id");
        if (receipt.trim().startsWith("{")) {
            Map<?, ?> json;
            try { json = new com.google.gson.Gson().fromJson(receipt, Map.class); } catch (RuntimeException e) { throw new GraphQLError("malformed receipt"); }
            if (json.get("productId") != null && !product.get("id").equals(json.get("productId"))) throw new GraphQLError("receipt is for another product");
            if (json.get("orderId") != null && !orderId.equals(json.get("orderId"))) throw new GraphQLError("receipt is for another order");
        }
        if (!empty(str(a, "authCode"))) {
            Map<String, Object> code = b.authCodes.remove(str(a, "authCode"));
            if (code == null || !me.get("id").equals(code.get("memberId")) || !product.get("id").equals(code.get("productId"))) {
                throw new GraphQLError("invalid auth code");
            }
        }
        Number price = num(a, "price");
        if (price == null || price.doubleValue() < 0) throw new GraphQLError("invalid price");
        Map<String, Object> voided = field.equals("createPurchaseVoided") ? b.voideds.get(str(a, "voidedId")) : null;
        if (field.equals("createPurchaseVoided") && (voided == null || !me.get("id").equals(voided.get("memberId")))) {
            throw new GraphQLError("no such voided purchase: " + str(a, "voidedId"));
        }
        String projectId = str(a, "projectId");
        if (b.purchases.values().stream().anyMatch(p -> orderId.equals(p.get("order_id")) && Objects.equals(projectId, p.get("project_id")))) {
            throw new GraphQLError("purchase already processed: " + orderId);
        }
        Map<String, Object> purchase = obj("id", b.newId("purchase"), "project_id", projectId, "status", 1, "store_id", str(a, "storeId"),
                "payment_id", str(a, "paymentId"), "remoteip", "127.0.0.1", "order_id", orderId, "sandbox", true, "user_id", me,
                "item_id", product, "currency", first(str(a, "currency"), (String) product.get("currency")), "price", price.doubleValue(),
                "exchange_price", price.doubleValue(), "country", str(a, "country"), "server_id", str(a, "serverId"),
                "player_id", str(a, "playerId"), "metadata", str(a, "metadata"), "userdata", str(a, "userdata"), "receipt", receipt,
                "unique_id", str(a, "uniqueId"), "createdAt", Instant.now().toString());
        b.purchases.put((String) purchase.get("id"), purchase);
        grant(b, me, product, "purchase");
        // buying a voided item again settles that voided purchase
        if (voided != null) b.voideds.remove(voided.get("id"));
        return obj("purchase", purchase);
    }

    static Object listing(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        if (field.equals("voideds")) {
            Map<String, Object> me = self(b, str(a, "memberId"), memberId);
            return page(b.voideds.values().stream().filter(v -> me.get("id").equals(v.get("memberId"))
                    && Objects.equals(str(a, "projectId"), v.get("project_id"))).collect(Collectors.toList()), a);
        }
        String type = str(a, "type"), search = first(str(a, "search"), str(a, "query"));
        boolean deleted = Boolean.TRUE.equals(a.get("deleted"));
        return page(b.products.values().stream().filter(p -> (empty(type) || "all".equals(type) || type.equals(p.get("type")))
                && (search == null || String.valueOf(p.get("name")).contains(search) || String.valueOf(p.get("id")).contains(search))
                && deleted == Boolean.TRUE.equals(p.get("deleted"))).collect(Collectors.toList()), a);
    }

    static Object coupon(BackendStub b, Map<String, Object> a, String memberId) {
        project(b, a);
        Map<String, Object> me = member(b, memberId);
        String number = str(a, "number");
        String productId = number == null ? null : b.coupons.get(number);
        if (productId == null) throw new GraphQLError("invalid coupon: " + number);
        if (b.couponlogs.stream().anyMatch(l -> number.equals(l.get("number")) && me.get("id").equals(l.get("memberId")))) {
            throw new GraphQLError("coupon already used: " + number);
        }
        Map<String, Object> log = obj("id", b.newId("couponlog"), "number", number, "memberId", me.get("id"), "item", productId,
                "storeId", str(a, "storeId"), "userdata", str(a, "userData"), "createdAt", Instant.now().toString());
        b.couponlogs.add(log);
        grant(b, me, b.products.getOrDefault(productId, obj("store_item_id", productId, "name", productId)), "coupon");
        return obj("couponlog", log);
    }

    // ---- logging ----

    static Object log(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        boolean event = field.equals("createTrackEvent");
        if (event && empty(str(a, "event"))) throw new GraphQLError("no event given");
        if (!event && empty(str(a, "message")) && empty(str(a, "errorCode"))) throw new GraphQLError("no message given");
        Map<String, Object> entry = new LinkedHashMap<>(a);
        entry.remove("input");
        entry.put("id", b.newId(event ? "event" : "log"));
        entry.put("kind", field);
        entry.put("memberId", first(str(a, "memberId"), memberId));
        entry.put("createdAt", Instant.now().toString());
        b.logs.add(entry);
        return event ? obj("status", 1) : obj("logging", entry);
    }

    // ---- friends ----

    static Object friend(BackendStub b, Map<String, Object> a, String field, String memberId) {
        project(b, a);
        String me = (String) member(b, memberId).get("id");
        String projectId = str(a, "projectId");
        if (field.equals("friendships")) {
            String filter = first(str(a, "filter"), "all");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : b.friendships.values()) {
                boolean mine = me.equals(f.get("user_id")) || me.equals(f.get("friend_id"));
                String status = (String) f.get("status");
                boolean match = switch (filter) {
                    case "all" -> status.equals("requested") || status.equals("accepted");
                    case "friends", "friend", "accepted" -> status.equals("accepted");
                    case "received" -> status.equals("requested") && me.equals(f.get("friend_id"));
                    case "sent", "request", "requested" -> status.equals("requested") && me.equals(f.get("user_id"));
                    default -> status.equals(filter);
                };
                if (mine && match && Objects.equals(projectId, f.get("project_id"))) list.add(friendView(b, f));
            }
            if ("desc".equalsIgnoreCase(str(a, "sort"))) Collections.reverse(list);
            return page(list, a);
        }
        String friendId = str(a, "friendId");
        if (friendId == null || !b.members.containsKey(friendId)) throw new GraphQLError("no such member: " + friendId);
        if (friendId.equals(me)) throw new GraphQLError("cannot befriend yourself");
        Map<String, Object> f = b.friendships.values().stream().filter(x -> Objects.equals(projectId, x.get("project_id"))
                && ("requested".equals(x.get("status")) || "accepted".equals(x.get("status")))
                && Set.of(me, friendId).equals(Set.of(x.get("user_id"), x.get("friend_id")))).findFirst().orElse(null);
        String now = Instant.now().toString();
        switch (field) {
            case "requestFriend":
                if (f != null) throw new GraphQLError("accepted".equals(f.get("status")) ? "already friends" : "friend request already pending");
                f = obj("project_id", projectId, "id", b.newId("friendship"), "status", "requested", "user_id", me, "friend_id", friendId,
                        "message", str(a, "message"), "created_at", now, "updated_at", now, "requested_at", now);
                b.friendships.put((String) f.get("id"), f);
                break;
            case "acceptFriend": case "rejectFriend":
                if (f == null || !"requested".equals(f.get("status")) || !me.equals(f.get("friend_id"))) {
                    throw new GraphQLError("no friend request from " + friendId);
                }
                f.put("status", field.equals("acceptFriend") ? "accepted" : "rejected");
                f.put("updated_at", now);
                break;
            default: // removeFriend: ends a friendship or withdraws a pending request
                if (f == null) throw new GraphQLError("not friends with " + friendId);
                f.put("status", "removed");
                f.put("updated_at", now);
        }
        return obj("friendship", friendView(b, f));
    }

    static Map<String, Object> friendView(BackendStub b, Map<String, Object> f) {
        Map<String, Object> view = new LinkedHashMap<>(f);
        for (String side : List.of("user", "friend")) {
            Map<String, Object> m = b.members.get(f.get(side + "_id"));
            view.put(side, obj("id", f.get(side + "_id"), "nickname", m == null ? null : m.get("nickname")));
        }
        return view;
    }

    // ---- what the game set up: banners, notices, configs, urls, GDPR, project info ----

    static Object content(BackendStub b, Map<String, Object> a, String field) {
        project(b, a);
        Map<String, Object> s = b.settings;
        switch (field) {
            case "banners": case "noticeApp": {
                String type = str(a, "type");
                Map<String, Object> result = page((field.equals("banners") ? b.banners : b.notices).stream()
                        .filter(x -> empty(type) || type.equals(x.get("type"))).collect(Collectors.toList()), a);
                result.put("baseUrl", s.getOrDefault("baseUrl", ""));
                return result;
            }
            case "configs": {
                List<Map<String, Object>> nodes = new ArrayList<>();
                b.configs.forEach((key, value) -> nodes.add(obj("key", key, "value", value)));
                return page(nodes, a);
            }
            case "initializeUrls": return obj("cs_term", s.get("cs_term"), "cs_privacy", s.get("cs_privacy"), "cs_refund", s.get("cs_refund"));
            case "initializeGDPR":
                return obj("enable", Boolean.TRUE.equals(s.get("gdpr_enable")), "isAdApp", Boolean.TRUE.equals(s.get("gdpr_is_ad_app")),
                        "eu", s.get("gdpr_eu"), "country", Locale.getDefault().getCountry(), "remoteIp", "127.0.0.1", "gdprStory", b.gdprStories);
            case "requestGDPRMail": {
                String email = str(a, "email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new GraphQLError("invalid email: " + email);
                Map<String, Object> mail = obj("projectId", str(a, "projectId"), "email", email, "key", UUID.randomUUID().toString(),
                        "expiredAt", Instant.now().plus(Duration.ofDays(1)).toString());
                b.gdprMails.add(mail);
                return mail;
            }
            case "project": {
                String id = str(a, "id");
                if (id == null || !b.projects.contains(id)) throw new GraphQLError("unknown project id: " + id);
                return obj("id", id, "ncp_project_id", s.get("ncp_project_id"), "extra_permission", s.get("extra_permission"),
                        "ccu_enable", Boolean.TRUE.equals(s.get("ccu_enable")));
            }
            case "getNcpSignature": {
                String access = (String) s.get("ncp_access_key"), secret = (String) s.get("ncp_secret_key");
                if (access == null || secret == null) throw new GraphQLError("ncp keys are not set up");
                if (empty(str(a, "method")) || empty(str(a, "url"))) throw new GraphQLError("method and url are required");
                String timestamp = String.valueOf(System.currentTimeMillis());
                try {
                    Mac mac = Mac.getInstance("HmacSHA256");
                    mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                    byte[] sig = mac.doFinal((str(a, "method") + " " + str(a, "url") + "\n" + timestamp + "\n" + access).getBytes(StandardCharsets.UTF_8));
                    return obj("signature", Base64.getEncoder().encodeToString(sig), "accesskey", access, "timestamp", timestamp);
                } catch (java.security.GeneralSecurityException e) {
                    throw new GraphQLError(e.getMessage());
                }
            }
            case "maintenanceApp": return s.get("maintenance");
            default: return s.get("update"); // updateApp
        }
    }
}
