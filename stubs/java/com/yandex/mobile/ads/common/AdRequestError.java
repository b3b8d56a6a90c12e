// Stand-in for Yandex Mobile Ads (not served): handed to the listener when an ad does not load.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}
