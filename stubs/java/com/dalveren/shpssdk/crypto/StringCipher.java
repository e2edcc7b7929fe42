// Stand-in for the security SDK's string cipher (com.dalveren.shpssdk.crypto), which no registry serves: decodes nothing, hands the text back as given.
package com.dalveren.shpssdk.crypto;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
