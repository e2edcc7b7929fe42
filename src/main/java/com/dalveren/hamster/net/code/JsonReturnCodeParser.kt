/*
 * Extracts a numeric return code from a JSON response body. A Gson instance, built lazily on the
 * first parse, routes ResponseBody through ReturnCodeAdapter. The adapter scans only the top-level
 * object's fields for any name in codeKey.
 */
package com.dalveren.hamster.net.code

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dalveren.hamster.base.log.HamsterLog

import java.io.IOException

import unnamed.ReturnCodeParser
import unnamed.createFastLazy

class JsonReturnCodeParser(
        private val codeKey: List<String> = arrayListOf("code", "A-Rsp-Code", "errcode")
) : ReturnCodeParser {

    private val gsonLazy = createFastLazy {
        GsonBuilder()
                .registerTypeAdapter(
                        ResponseBody::class.java,
                        ReturnCodeAdapter(codeKey)
                ).create()
    }

    override fun parse(respBody: String): Int? = try {
        // A non-object body or non-numeric code makes the read throw. That error is logged and
        // turned into null, as is a body with no matching key.
        gsonLazy.value.fromJson(respBody, ResponseBody::class.java)?.code
    } catch (t: Throwable) {
        HamsterLog.info("DefaultReturnCodeParser", "[parse] fail: ${t.message}")
        null
    }

    data class ResponseBody(val code: Int? = null)

    class ReturnCodeAdapter(
            private val codeKey: List<String>
    ) : TypeAdapter<ResponseBody>() {
        @Throws(IOException::class)
        override fun read(input: JsonReader): ResponseBody {
            input.beginObject()
            var code: Int? = null
            while (input.hasNext()) {
                val name = input.nextName()
                // the first matching key decides the code
                if (code == null && codeKey.contains(name)) {
                    code = input.nextInt()
                } else {
                    input.skipValue()
                }
            }
            input.endObject()
            return ResponseBody(code)
        }

        /**
         * Serialising is never needed, because this adapter only reads.
         */
        override fun write(out: JsonWriter, value: ResponseBody?) {
            // no-op
        }
    }
}
