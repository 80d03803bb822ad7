// Stand-in for the AT ad network's splash close details (an ad service, not rebuilt).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
