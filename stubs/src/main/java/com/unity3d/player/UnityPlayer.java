// Stand-in for Unity's UnityPlayer (the Unity engine is not available): records every message sent to a game object.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    /** The activity hosting the game; the Unity activity sets it when it is created. */
    public static Activity currentActivity;

    /** Every UnitySendMessage call, in order, as {gameObject, method, message}. */
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[]{gameObject, method, message});
    }
}
