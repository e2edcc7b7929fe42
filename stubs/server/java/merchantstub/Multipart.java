// The fields of a multipart/form-data body (the photo uploads, the log upload): text parts as strings, file parts as
// {"filename", "size"} under their part name.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Multipart {

    private Multipart() {
    }

    static JsonObject fields(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps each byte as one char, so the sizes of file parts stay true.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            // A part with no name (the log upload's file) is kept as text under the empty name.
            if (name == null) name = "";
            String filename = attribute(headers, "filename");
            if (filename == null) {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                if (!fields.has(name)) fields.add(name, new JsonArray());
                JsonObject file = new JsonObject();
                file.addProperty("filename", filename);
                file.addProperty("size", content.length());
                fields.getAsJsonArray(name).add(file);
            }
        }
        return fields;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
