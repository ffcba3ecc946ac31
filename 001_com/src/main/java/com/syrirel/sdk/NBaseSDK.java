package com.syrirel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.syrirel.sdk.billing.GoogleInAppBillingManager;
import com.syrirel.sdk.chat.Socket;
import com.syrirel.sdk.listener.NListener;
import com.syrirel.sdk.login.Channel;
import com.syrirel.sdk.login.ChannelType;
import com.syrirel.sdk.model.UserInfo;
import com.syrirel.sdk.util.Utils;

import org.json.JSONObject;

/**
 * NBase SDK
 */
public class NBaseSDK {
    private static NBaseSDK instance = null;
    private BaseSdk baseSdk;
    private Context context = null;

    /** 구글 IAP 매니저 **/
    private GoogleInAppBillingManager googleInAppBillingManager = null;

    public final static String UNITY_GAME_OBJECT = "GamePotAndroidManager";

    /**
     * constructor
     */
    private NBaseSDK(Context context) {
        this.context = context;

        baseSdk = BaseSdk.Companion.getInstance(context);

        Socket.getInstance().setContext(context);
        Socket.getInstance().setup(baseSdk.getProjectId(), baseSdk.getStoreId());

        googleInAppBillingManager = GoogleInAppBillingManager.Companion.getInstance(context);
        googleInAppBillingManager.initializeBilling();

        initialize();
    }

    /**
     * get instance
     */
    public static synchronized NBaseSDK getInstance(Context context) {
        if (instance == null) {
            instance = new NBaseSDK(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * project id 가져오기
     */
    public String getProjectId() {
        return baseSdk.getProjectId();
    }

    public String getStoreId() {
        return baseSdk.getStoreId();
    }

    /**
     * 초기화 처리
     */
    public void initialize() {
        NListener.BaseSdkExternal listener = new NListener.BaseSdkExternal() {
            @Override
            public void onInitialize(boolean result) {
                Utils.sendMessage(UNITY_GAME_OBJECT, "initialize", String.valueOf(result));
            }

        };
        baseSdk.initialize(listener);
    }


    public boolean isInitialize() {
        return baseSdk.isInitialize();
    }

    /**
     * 회원 가입 처리
     *
     */
    public void signUpV3(String loginType, String accountId, String accountEmail, String accountToken) {
        NListener.BaseSdkInternal listener = new NListener.BaseSdkInternal() {
            @Override
            public void onBaseSdkInternalSignUp(@Nullable SignInV3Mutation.Data data) {
                Utils.sendMessage(UNITY_GAME_OBJECT, "signUpV3", String.valueOf(data));
            }
        };
        baseSdk.signUpV3(loginType, accountId, accountEmail, accountToken, listener);
    }

    protected void login(Activity activity, ChannelType type, NListener.Channel listener) {
        login(activity, type.name(), "", listener);
    }

    public void login(Activity activity, String type, NListener.Channel listener) {
        login(activity, type, "", listener);
    }

    /**
     *
     * @param type 소셜 로그인 종류
     * @param webClientId 웹 ClientId 구글 로그인 시 사용
     * @param listener 콜백
     */
    protected void login(Activity activity, ChannelType type, String webClientId, NListener.Channel listener) {
        login(activity, type.name(), webClientId, listener);
    }

    /**
     *
     * @param type 소셜 로그인 종류
     * @param webClientId 웹 ClientId 구글 로그인 시 사용
     * @param listener 콜백
     */
    public void login(Activity activity, String type, String webClientId, NListener.Channel listener) {
        NListener.Channel l = new NListener.Channel() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
                Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", "user cancel");
            }

            @Override
            public void onSuccess(@NonNull UserInfo response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
                String ret = new Gson().toJson(response);
                Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", ret);
            }

            @Override
            public void onFailure(@NonNull String errorMessage) {
                if (listener != null) {
                    listener.onFailure(errorMessage);
                }
                Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", errorMessage);

            }
        };
        Channel.Companion.getInstance().login(activity, convertChannelType(type), webClientId, l);
    }

    protected ChannelType convertChannelType(String strChannel) {
        ChannelType ret = ChannelType.GUEST;
        switch (strChannel.toUpperCase()) {
            case "GOOGLE":
                ret = ChannelType.GOOGLE;
                break;
            case "GOOGLE_PLAY_GAME":
                ret = ChannelType.GOOGLE_PLAY_GAME;
                break;
            case "APPLE":
                ret = ChannelType.APPLE;
                break;
            case "FACEBOOK":
                ret = ChannelType.FACEBOOK;
                break;
            case "LINE":
                ret = ChannelType.LINE;
                break;
            case "NAVER":
                ret = ChannelType.NAVER;
                break;
            case "TWITTER":
                ret = ChannelType.TWITTER;
                break;
            case "EMAIL":
                ret = ChannelType.EMAIL;
                break;
            case "GUEST":
                ret = ChannelType.GUEST;
                break;
        }
        return ret;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Channel.Companion.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 구글 IAP 실행
     */
    public void googleIAP(Activity activity, String productId, NListener.Billing listener) {
        NListener.Billing l = new NListener.Billing() {
            @Override
            public void onBillingResult(@NonNull String response, @NonNull String purchaseToken) {
                if (listener != null) {
                    listener.onBillingResult(response, purchaseToken);
                }

                try {
                    JSONObject result = new JSONObject();
                    result.put("response", response);
                    result.put("purchase", purchaseToken);
                    Utils.sendMessage(UNITY_GAME_OBJECT, "onBillingResult", result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        GoogleInAppBillingManager.Companion.getInstance(activity).launchBillingFlow(productId, l);
    }

    public void onStart() {
        Socket.getInstance().start();
    }
    public void onStop() {
        Socket.getInstance().stop();
    }
    public void onDestroy() {
        Socket.getInstance().stop();
    }
}
