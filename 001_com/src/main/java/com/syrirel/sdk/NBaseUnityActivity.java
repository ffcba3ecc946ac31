package com.syrirel.sdk;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * NBase UnityActivity
 */
public class NBaseUnityActivity extends UnityPlayerActivity {
    private NBaseSDK nBaseSDK = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nBaseSDK = NBaseSDK.getInstance(UnityPlayer.currentActivity);
    }

    public void login(String type) {
        String webClientId = "webClientId";
        if (nBaseSDK != null) {
            nBaseSDK.login(UnityPlayer.currentActivity, type, webClientId, null);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (nBaseSDK != null) {
            nBaseSDK.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void googleIAP(String productId) {
        if (nBaseSDK != null) {
            nBaseSDK.googleIAP(UnityPlayer.currentActivity, productId, null);
        }
    }
}
