// Stand-in for the AT ad network's error (an ad service, not rebuilt).
package com.anythink.core.api;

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
