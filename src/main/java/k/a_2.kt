package k

import app.json.readElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import u1.t_2

class a_2(val c: t_2) {
    fun k(isString: Boolean): JsonPrimitive {
        if (isString) return JsonPrimitive(c.consumeString())
        val text = c.consumeLiteral()
        return when (text) {
            "null" -> JsonNull
            "true", "false" -> JsonPrimitive(text.toBoolean())
            else -> JsonPrimitive(text.toLongOrNull() ?: text.toDoubleOrNull() ?: c.q("Unexpected literal '$text'"))
        }
    }

    fun j(): JsonArray {
        c.consume(8)
        val items = ArrayList<JsonElement>()
        if (c.u() != 9.toByte()) {
            do items.add(readElement(this).invoke(Unit)) while (c.consumeIf(4))
        }
        c.consume(9)
        return JsonArray(items)
    }

    companion object {
        fun d(reader: a_2, scope: DeepRecursiveScope<Unit, JsonElement>): JsonObject {
            val lexer = reader.c
            lexer.consume(6)
            val members = LinkedHashMap<String, JsonElement>()
            if (lexer.u() != 7.toByte()) {
                do {
                    val key = lexer.consumeString()
                    lexer.consume(5)
                    members[key] = readElement(reader).invoke(Unit)
                } while (lexer.consumeIf(4))
            }
            lexer.consume(7)
            return JsonObject(members)
        }
    }
}
