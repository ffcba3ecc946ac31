/*
 * Unity host activity that passes login, Google in-app purchase requests and activity results on
 * to a shared NBaseSDK object. The SDK reference is fetched in onCreate and fetched again lazily
 * by every entry point, so a call that arrives while the field is still null still reaches an
 * instance. Every call passes UnityPlayer.currentActivity rather than this, with null as the last
 * argument.
 */
package com.syrirel.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class NBaseUnityActivity extends UnityPlayerActivity {

    private NBaseSDK nBaseSDK = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nBaseSDK = NBaseSDK.getInstance(UnityPlayer.currentActivity);
    }

    public void login(String type) {
        if (nBaseSDK == null)
            nBaseSDK = NBaseSDK.getInstance(UnityPlayer.currentActivity);

        nBaseSDK.login(UnityPlayer.currentActivity, type, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unity's own result handling runs first; the SDK sees the same request and result codes
        // afterward.
        super.onActivityResult(requestCode, resultCode, data);

        if (nBaseSDK == null)
            nBaseSDK = NBaseSDK.getInstance(UnityPlayer.currentActivity);

        nBaseSDK.onActivityResult(requestCode, resultCode, data);
    }

    public void googleIAP(String itemName) {
        if (nBaseSDK == null)
            nBaseSDK = NBaseSDK.getInstance(UnityPlayer.currentActivity);

        Log.d("NBaseUnityActivity", "googleIAP");
        nBaseSDK.googleIAP(UnityPlayer.currentActivity, itemName, null);
    }
}
