/*
 * Keeps one socket.io chat connection to a game server and lets callers subscribe to and
 * unsubscribe from named channels over it. setContext must come first, because setup reads the
 * stored user token through SharedPref with that context and join and leave use it for
 * connectivity checks. setup builds the connection, registers listeners and connects; start and
 * stop then reconnect or disconnect the same socket. Incoming events, including plain "message"
 * payloads, are only written to the log. BannedWord is a small holder that turns a word list and a
 * converted message into a JSON string.
 */
package com.syrirel.sdk.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.syrirel.sdk.util.SharedPref;
import com.syrirel.sdk.util.Utils;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Socket {

    /**
     * Returns the static instance created at class load; the constructor is public as well, so
     * other instances can exist and hold their own socket and context.
     */
    public static Socket getInstance() { return ourInstance; }

    /**
     * Starts as an empty array and an empty string; as an inner class, each instance is bound to
     * an enclosing Socket.
     */
    public class BannedWord {
        JSONArray bannedWordList = new JSONArray();
        String convertMessage = "";

        public JSONArray getBannedWordList() {
            return bannedWordList;
        }

        public String getConvertMessage() {
            return convertMessage;
        }

        /**
         * Puts both fields into one JSON object with keys bannedWordList and convertMessage; on a
         * JSONException the trace is printed and whatever was added so far is returned.
         */
        public String buildJSONString() {
            JSONObject object = new JSONObject();
            try {
                object.put("bannedWordList", bannedWordList);
                object.put("convertMessage", convertMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return object.toString();
        }
    }

    private final String TAG = "GamePotChat";
    /**
     * Event names emitted for joining and leaving; both carry a payload of the form {"channel":
     * name}.
     */
    private final String EVENT_JOIN = "subscribe";
    private final String EVENT_LEAVE = "unsubscribe";

    /**
     * Empty until setup runs; an empty baseurl argument to setup selects the defaultUrl setting
     * instead.
     */
    private String BASE_URL = "";
    // socket server address setting (no built-in address): setDefaultUrl or -Dsyrirel.chat.socketUrl
    private static String defaultUrl = System.getProperty("syrirel.chat.socketUrl", "");
    public static void setDefaultUrl(String url) { defaultUrl = url; }

    private io.socket.client.Socket socket;
    private static final Socket ourInstance = new Socket();
    private Gson gson;

    public Socket() {
        gson = new Gson();
    }

    /**
     * Needed before setup, join and leave, which pass it to SharedPref and Utils.isConnectivity.
     */
    private Context context = null;
    public void setContext(Context context) { this.context = context; }

    public void setup(String projectid, String store) {
        setup(projectid, store, "");
    }
    /**
     * Rebuilds the connection from scratch each time it is called. Any exception is printed and
     * not rethrown, so the caller gets no signal that setup failed.
     */
    public void setup(String projectid, String store, String baseurl) {
        if (TextUtils.isEmpty(baseurl))
            BASE_URL = defaultUrl;
        else
            BASE_URL = baseurl;
        Log.d(TAG, BASE_URL);
        if (TextUtils.isEmpty(BASE_URL)) {
            Log.d(TAG, "socket url is not set");
            return;
        }
        try {
            // The previous socket, connected or still connecting or reconnecting, is closed before
            // the field is replaced with a new one.
            doDisconnect();

            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            // These set library-wide defaults, so they apply to every socket IO creates afterward,
            // not only this one.
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
            IO.setDefaultOkHttpCallFactory(okHttpClient);

            IO.Options opts = new IO.Options();
            // forceNew makes IO.socket build a new manager instead of reusing one cached for the
            // same URL. Reconnect waits start at 30000 ms and are capped at 120000 ms, and only
            // the websocket transport is used, with no polling fallback.
            opts.forceNew = true;
            opts.reconnectionDelay = 30000;
            opts.reconnectionDelayMax = 120000;
            opts.transports = new String[]{"websocket"};
            // The query carries the stored user token, the project id, a fixed platform and the
            // store; a token that was never set arrives as SharedPref's empty default.
            opts.query = "auth_token=" + SharedPref.getInstance(context).getUserApiToken() + "&projectId=" + projectid + "&platform=android&store=" + store;
            opts.callFactory = okHttpClient;
            opts.webSocketFactory = okHttpClient;
            // the auth token is left out of the log
            Log.d(TAG, "projectId=" + projectid + "&platform=android&store=" + store);

            socket = IO.socket(BASE_URL, opts);

            socket.on(io.socket.client.Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "connect - " + socket.id());
                }

            }).on(io.socket.client.Socket.EVENT_CONNECTING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "connecting");
                }

            }).on(io.socket.client.Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        // args[0] is read inside try so that an event fired with no arguments
                        // throws and is ignored rather than escaping the listener.
                        if (args[0] != null)
                            Log.d(TAG, "disconnect - " + args[0]);
                    } catch (Exception e) {
                    }
                }

            }).on(io.socket.client.Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null)
                            Log.d(TAG, "connect_error - " + args[0]);
                    } catch (Exception e) {
                    }
                }

            }).on(io.socket.client.Socket.EVENT_CONNECT_TIMEOUT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "connect_timeout");
                }

            }).on(io.socket.client.Socket.EVENT_RECONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "reconnect");
                }

            }).on(io.socket.client.Socket.EVENT_RECONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null)
                            Log.d(TAG, "reconnect_error - " + args[0]);
                    } catch (Exception e) {
                    }
                }

            }).on(io.socket.client.Socket.EVENT_RECONNECT_FAILED, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "reconnect_failed");
                }

            }).on(io.socket.client.Socket.EVENT_RECONNECT_ATTEMPT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "reconnect_attempt");
                }

            }).on(io.socket.client.Socket.EVENT_RECONNECTING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "reconnecting");
                }

            }).on(io.socket.client.Socket.EVENT_PING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "ping");
                }

            }).on(io.socket.client.Socket.EVENT_PONG, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "pong");
                }
            }).on(io.socket.client.Socket.EVENT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null)
                            Log.d(TAG, "socket error - " + args[0]);
                    } catch (Exception e) {
                    }
                }

            }).on("message", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null) {
                            // The cast expects a JSONObject payload; any other type throws and is
                            // logged by the catch below. The message is not passed on anywhere.
                            JSONObject msg = (JSONObject)args[0];

                            Log.d(TAG, "message - " + msg.toString());
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "receive message convert failed", e);
                    }
                }

            });

            // Connecting only after every listener is attached means the first connect event is
            // not missed.
            doConnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doConnect checks connected() first, so repeated start calls do nothing; doDisconnect also
     * closes a socket that is still connecting or waiting to reconnect. Before setup both do
     * nothing because socket is null.
     */
    private void doConnect() {
        if (null != socket && !socket.connected())
            socket.connect();
    }

    private void doDisconnect() {
        if (null != socket)
            socket.disconnect();
    }

    public void start() {
        doConnect();
    }

    public void stop() {
        doDisconnect();
    }

    /**
     * Checks run in order: network, empty name, name format, live socket; the first failure logs
     * and returns false. True means only that the subscribe event was emitted, not that the server
     * accepted it.
     */
    public boolean join(@NonNull String channel) {
        Log.d(TAG, "join");
        if (!Utils.isConnectivity(context)) {
            Log.d(TAG, "Your network connection is poor");
            return false;
        }

        if (TextUtils.isEmpty(channel)) {
            Log.d(TAG, "channel is empty");
            return false;
        }

        // The name must be 4 to 256 ASCII letters, digits, hyphens or underscores: "room_01"
        // passes, "abc" fails on length and "room 1" fails on the space.
        String regExp = "(^[a-zA-Z0-9-_]{4,256}$)";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(channel);
        if (!m.matches()) {
            Log.d(TAG, "invalid format. " + regExp);
            return false;
        }

        if (null == socket || !socket.connected()) {
            Log.d(TAG, "socket is wrong");
            return false;
        }

        try {
            JSONObject obj = new JSONObject();
            obj.put("channel", channel);

            // A JSONException while building the payload skips the emit and is printed, and the
            // method still returns true.
            socket.emit(EVENT_JOIN, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Same checks as join except the format rule, so any non-empty name is sent while the socket
     * is connected.
     */
    public boolean leave(@NonNull String channel) {
        Log.d(TAG, "leave");
        if (!Utils.isConnectivity(context)) {
            Log.d(TAG, "Your network connection is poor");
            return false;
        }

        if (TextUtils.isEmpty(channel)) {
            Log.d(TAG, "channel is empty");
            return false;
        }

        if (null == socket || !socket.connected()) {
            Log.d(TAG, "socket is wrong");
            return false;
        }

        try {
            JSONObject obj = new JSONObject();
            obj.put("channel", channel);

            socket.emit(EVENT_LEAVE, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }
 }
