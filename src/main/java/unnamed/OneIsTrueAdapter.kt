package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A flag sent as a number: exactly 1 reads as true; absent or any other value reads as false.
 */
class OneIsTrueAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(if (value == true) 1 else 0)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.NUMBER -> reader.nextInt() == 1
        JsonToken.BOOLEAN -> reader.nextBoolean()
        else -> {
            reader.skipValue()
            false
        }
    }
}
