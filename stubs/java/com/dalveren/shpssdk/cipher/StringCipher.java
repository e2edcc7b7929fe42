// Stand-in for the security SDK's string cipher (com.dalveren.shpssdk.cipher), which no registry serves: decodes nothing, hands the text back as given.
package com.dalveren.shpssdk.cipher;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
