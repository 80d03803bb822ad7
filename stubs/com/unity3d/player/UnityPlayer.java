// Stand-in for Unity's player (an engine, not rebuilt): a message to a Unity object is only logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Real Unity delivers this call to the named method of the named object in the scene; this
     * stub only writes a log line.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + ": " + message);
    }
}
