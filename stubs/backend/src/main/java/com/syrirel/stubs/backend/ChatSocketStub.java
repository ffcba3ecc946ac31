// Stand-in for the socket chat server that the V2 chat/Socket connects to: socket.io over a websocket
// (engine.io protocol 3) on localhost, keeping each connection's subscribed channels in memory.
package com.syrirel.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves socket.io websockets from a MockWebServer on a free loopback port and answers paths
 * outside /socket.io/ with 404. Each connection gets a handshake and a connect packet, and it
 * answers each ping with a pong. It keeps the connection's subscribe and unsubscribe events in
 * that connection's own channel set, which channels() merges and a close or failure drops.
 */
public final class ChatSocketStub {
    private final MockWebServer server = new MockWebServer();
    // connection -> subscribed channels
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();

    public static ChatSocketStub start() throws IOException {
        ChatSocketStub stub = new ChatSocketStub();
        stub.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/socket.io/")) return new MockResponse().setResponseCode(404);
                return new MockResponse().withWebSocketUpgrade(stub.new Connection());
            }
        });
        stub.server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return stub;
    }

    public String url() { return "http://127.0.0.1:" + server.getPort(); }

    /** Every channel some connection is subscribed to. */
    public Set<String> channels() {
        Set<String> all = new LinkedHashSet<>();
        subscriptions.values().forEach(all::addAll);
        return all;
    }

    public void shutdown() throws IOException { server.shutdown(); }

    private final class Connection extends WebSocketListener {
        @Override public void onOpen(WebSocket socket, Response response) {
            subscriptions.put(socket, Collections.synchronizedSet(new LinkedHashSet<>()));
            socket.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            socket.send("40");
        }

        @Override public void onMessage(WebSocket socket, String text) {
            if (text.equals("2")) { socket.send("3"); return; }
            if (!text.startsWith("42")) return;
            // 42["subscribe",{"channel":"room"}]
            JsonArray event = new Gson().fromJson(text.substring(2), JsonArray.class);
            String channel = event.get(1).getAsJsonObject().get("channel").getAsString();
            switch (event.get(0).getAsString()) {
                case "subscribe": subscriptions.get(socket).add(channel); break;
                case "unsubscribe": subscriptions.get(socket).remove(channel); break;
            }
        }

        @Override public void onClosed(WebSocket socket, int code, String reason) { subscriptions.remove(socket); }

        @Override public void onFailure(WebSocket socket, Throwable t, Response response) { subscriptions.remove(socket); }
    }
}
