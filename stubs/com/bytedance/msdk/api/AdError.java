// Stand-in for the GM ad network's error (an ad service, not rebuilt).
package com.bytedance.msdk.api;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
