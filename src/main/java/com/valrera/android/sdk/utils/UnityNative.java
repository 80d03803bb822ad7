/*
 * Passes event strings to Unity through UnitySendMessage, naming the target object and method.
 */
package com.valrera.android.sdk.utils;

import com.unity3d.player.UnityPlayer;

public class UnityNative {

    /**
     * Sends the event to the game's UnityNative object.
     */
    public static void OnEvent(String event) {
        UnityPlayer.UnitySendMessage("UnityNative", "OnEvent", event);
    }
}
