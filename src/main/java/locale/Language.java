/*
 * apply logs the value of every Language in Languages.languages under the tag KKK; a value never
 * set logs as null.
 */
package locale;

import java.util.concurrent.atomic.AtomicReference;

import debug.DebugLog;

public final class Language {
    public final AtomicReference<String> value = new AtomicReference<>();

    public static void apply() {
        for (Language language : Languages.languages) {
            DebugLog.log("apply " + language.value.get(), "KKK");
        }
    }
}
