package com.syrirel.sdk.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.syrirel.sdk.BaseSdk;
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
    private final String TAG = "GamePotChat";
    private static final Socket ourInstance = new Socket();

    public static Socket getInstance() {
        return ourInstance;
    }

    private Context context = null;
    private final String EVENT_JOIN = "subscribe";
    private final String EVENT_LEAVE = "unsubscribe";
    private io.socket.client.Socket socket;
    private String BASE_URL = "";
    private Gson gson;
    /**
     * constructor
     *
     */
    public Socket() {
        gson = new Gson();
    }

    /** Context 세팅
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /** 소켓 setup
     *
     * @param projectid 프로젝트 아이디
     */
    public void setup(String projectid, String store) {
        setup(projectid, store, "");
    }
    public void setup(String projectid, String store, String baseurl) {
        if (TextUtils.isEmpty(baseurl))
            BASE_URL = "https://soc.gamepot.ntruss.com";
        else
            BASE_URL = baseurl;

        Log.d(TAG, BASE_URL);

        try {
            doDisconnect();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .build();

            IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
            IO.setDefaultOkHttpCallFactory(okHttpClient);
            IO.Options opts = new IO.Options();
            opts.forceNew = true;
            opts.reconnectionDelay = 30000;
            opts.reconnectionDelayMax = 120000;
            opts.transports = new String[]{"websocket"};
            opts.query = "auth_token=" + BaseSdk.Companion.getInstance(context).getUserToken() + "&projectId=" + projectid + "&platform=android" + "&store=" + store;
            opts.callFactory = okHttpClient;
            opts.webSocketFactory = okHttpClient;

            // the query carries the auth token, so it is not logged as a whole
            Log.d(TAG, "projectId=" + projectid + "&platform=android" + "&store=" + store);
            socket = IO.socket(BASE_URL, opts);
            socket.on(io.socket.client.Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "connect - " + Socket.this.socket.id());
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
                        if (args[0] != null) {
                            Log.d(TAG, "disconnect - " + args[0]);
                        }
                    } catch (Exception ex) {
                    }
                }
            }).on(io.socket.client.Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null) {
                            Log.d(TAG, "connect_error - " + args[0]);
                        }
                    } catch (Exception ex) {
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
                        if (args[0] != null) {
                            Log.d(TAG, "reconnect_error - " + args[0]);
                        }
                    } catch (Exception ex) {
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
                        if (args[0] != null) {
                            Log.d(TAG, "socket error - " + args[0]);
                        }
                    } catch (Exception ex) {
                    }
                }
            }).on("message", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (args[0] != null) {
                            JSONObject obj = (JSONObject)args[0];
                            Log.d(TAG, "message - " + obj.toString());
                        }
                    } catch (Exception ex) {
                        Log.d(TAG, "receive message convert failed", ex);
                    }
                }
            });

            doConnect();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    private void doConnect() {
        if(socket != null) {
            if(!socket.connected()) {
                socket.connect();
            }
        }
    }

    private void doDisconnect() {
        if(socket != null) {
            if(socket.connected()) {
                socket.disconnect();
            }
        }
    }

    /**
     * socket start
     *
     */
    public void start() {
        doConnect();
    }

    /**
     * socket close
     *
     */
    public void stop() {
        doDisconnect();
    }

    /** channel에 참여
     *
     * @param channel 참여할 channel ID
     * @return 참여 가능 확인 조건
     * (1) 네트워크 연결
     * (2) channel null 체크
     * [a-zA-Z0-9-_] 이외의 문자는 제한하게되며 최소길이 4와 최대 길이 256 이내여야함
     * (3) 소켓 연결 체크
     */
    public boolean join(@NonNull String channel) {
        Log.d(TAG, "join");

        if(!Utils.isConnectivity(context)) {
            Log.d(TAG, "Your network connection is poor");
            return false;
        }

        if(TextUtils.isEmpty(channel)) {
            Log.d(TAG, "channel is empty");
            return false;
        } else {
            String regExp = "(^[a-zA-Z0-9-_]{4,256}$)";
            Pattern p = Pattern.compile(regExp);
            Matcher m = p.matcher(channel);
            if(!m.matches()) {
                Log.d(TAG, "invalid format. " + regExp);
                return false;
            }
        }

        if(socket != null && socket.connected()) {
            try {
                JSONObject param = new JSONObject();
                param.put("channel", channel);
                socket.emit(EVENT_JOIN, param);
            } catch(JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "socket is wrong");
            return false;
        }

        return true;
    }

    /** channel에 빠져나오기
     *
     * @param channel 빠져나올 channel ID
     * @return 빠져나오기 가능 확인 조건
     * (1) 네트워크 연결
     * (2) channel null 체크
     * (3) 소켓 연결 체크
     */
    public boolean leave(@NonNull String channel) {
        Log.d(TAG, "leave");

        if(!Utils.isConnectivity(context)) {
            Log.d(TAG, "Your network connection is poor");
            return false;
        }

        if(TextUtils.isEmpty(channel)) {
            Log.d(TAG, "channel is empty");
            return false;
        }

        if(socket != null && socket.connected()) {
            try {
                JSONObject param = new JSONObject();
                param.put("channel", channel);
                socket.emit(EVENT_LEAVE, param);
            } catch(JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "socket is wrong");
            return false;
        }

        return true;
    }


    public class BannedWord {
        JSONArray bannedWordList;
        public JSONArray getBannedWordList() {return bannedWordList;}

        String convertMessage;
        public String getConvertMessage() {return convertMessage;}

        public BannedWord() {
            bannedWordList = new JSONArray();
            convertMessage = "";
        }

        public String buildJSONString() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("bannedWordList", bannedWordList);
                obj.put("convertMessage", convertMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
    }
}
