/*
 * Exposes a shared BaseSdk instance to a Unity scene. Calls are forwarded to BaseSdk, and
 * asynchronous results return through listeners that pass a method name and a string payload to
 * Utils.sendMessage, addressed to the game object named below. Construction fetches the instance
 * and starts initialization at once.
 */
package com.syrirel.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrirel.sdk.listener.NListener;
import com.syrirel.sdk.util.Utils;

public class GamePotSDK {
    private BaseSdk baseSdk;

    private Context context = null;

    /**
     * Target object name used by every Utils.sendMessage call in this class.
     */
    public final static String UNITY_GAME_OBJECT = "GamePotAndroidManager";
    /**
     * constructor
     */
    public GamePotSDK(Context context) {
        this.context = context;

        baseSdk = BaseSdk.Companion.getInstance(context);
        // Must run after baseSdk is assigned, because initialize calls into it.
        initialize();
    }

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
                // The boolean result arrives as the text "true" or "false".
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
                // String.valueOf yields "null" when data is null.
                Utils.sendMessage(UNITY_GAME_OBJECT, "signUpV3", String.valueOf(data));
            }

            @Override
            public void onBaseSdkInternalFail(@NonNull String code, @NonNull String message) {
                // Failures reuse the "signUpV3" name and send only the message text, without the
                // code.
                Utils.sendMessage(UNITY_GAME_OBJECT, "signUpV3", message);
            }
        };
        baseSdk.signUpV3(loginType, accountId, accountEmail, accountToken, listener);
    }

}
