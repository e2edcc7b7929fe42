// Stand-in for the security SDK's string decoder (com.dalveren.shpssdk.util), which no registry serves: decodes nothing, hands the text back as given.
package com.dalveren.shpssdk.util;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
