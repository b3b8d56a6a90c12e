/*
 * Exposes one shared instance whose configureKey is implemented in native-lib, which is loaded
 * during class initialization.
 */
package uz.activemedia.udic.russian.utils;

import androidx.annotation.Keep;

@Keep
public final class Encrypt {
    public static final Encrypt INSTANCE = new Encrypt();

    public final native String configureKey(String key1, String key2, String key3, String key4);

    private Encrypt() {
    }

    static {
        System.loadLibrary("native-lib");
    }
}
