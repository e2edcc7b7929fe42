/*
 * Gson type adapter whose read consumes one JSON value and returns null, logging any error under
 * the "Gsons" tag instead of passing it on to the caller.
 */
package com.dalveren.android.base.common.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Objects
import unnamed.AppLogger

/**
 * Reads values without propagating parse failures: errors are logged and null is returned.
 */
internal class SafeParseAdapter<T> : TypeAdapter<T?>() {

    override fun write(out: JsonWriter, value: T?) {
        Objects.requireNonNull(value)
        throw NullPointerException()
    }

    /**
     * A JSON null is consumed and returned as null; any other value reaches the catch, gets logged
     * and is skipped, so the result is null either way.
     */
    override fun read(reader: JsonReader): T? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        return try {
            throw NullPointerException()
        } catch (e: Throwable) {
            AppLogger.logError("Gsons") {
                "[read] null cause handle error: ${e.message}"
            }

            // Skipping the value moves the reader past it, so the enclosing object or array can
            // keep parsing.
            reader.skipValue()
            null
        }
    }
}
