// Part of the backend stand-in: the answer of each root field, built from the arguments and the stored state.
package com.syrirel.stubs.backend;

import com.syrirel.stubs.backend.BackendStub.GraphQLError;

import java.time.Instant;
import java.util.*;

final class Resolvers {
    private Resolvers() {}

    static Object resolve(BackendStub b, String field, Map<String, Object> a, String memberId) {
        switch (field) {
            case "__typename": return null;
            case "initialize": case "initializeV2": case "initializeV3": return initialize(b, a, field);
            case "signInWithAnonymously": return signIn(b, a, "anonymous", str(a, "deviceId"), null);
            case "signInWithPassword": return signIn(b, a, "password", str(a, "username"), str(a, "password"));
            case "signInWithToken": case "signInWithCredential": case "signInV2": case "signInV3":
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
        init.put("urls", List.of(Map.of("key", "api", "value", b.url)));
        init.put("project", project);
        List<Map<String, Object>> config = new ArrayList<>();
        b.configs.forEach((key, value) -> config.add(Map.of("key", key, "value", value)));
        init.put("config", config);
        init.put("iap", List.of());
        init.put("integrationConfigs", List.of());
        return init;
    }

    static Map<String, Object> signIn(BackendStub b, Map<String, Object> a, String provider, String providerUser, String password) {
        project(b, a);
        if (providerUser == null || providerUser.isEmpty()) throw new GraphQLError("no " + provider + " user given");
        Map<String, Object> member = null;
        for (Map<String, Object> m : b.members.values()) {
            if (provider.equals(m.get("provider")) && providerUser.equals(m.get("providerId")) && Objects.equals(m.get("projectId"), str(a, "projectId"))) member = m;
        }
        if (member == null) {
            member = new LinkedHashMap<>();
            member.put("id", b.newId("member"));
            member.put("projectId", str(a, "projectId"));
            member.put("provider", provider);
            member.put("providerId", providerUser);
            member.put("username", providerUser);
            member.put("password", password);
            member.put("email", first(str(a, "providerEmail"), ""));
            member.put("nickname", providerUser);
            member.put("push", true);
            member.put("night", false);
            member.put("ad", false);
            member.put("agree", false);
            member.put("verify", false);
            member.put("createdAt", Instant.now().toString());
            b.members.put((String) member.get("id"), member);
        } else if (password != null && !password.equals(member.get("password"))) {
            throw new GraphQLError("invalid password");
        }
        return session(b, member);
    }

    static Map<String, Object> session(BackendStub b, Map<String, Object> member) {
        String token = UUID.randomUUID().toString();
        b.tokens.put(token, (String) member.get("id"));
        member.put("token", token);
        Map<String, Object> result = new LinkedHashMap<>(member);
        result.put("member", member);
        return result;
    }
}
