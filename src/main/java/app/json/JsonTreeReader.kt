/*
 * Builds kotlinx JsonElement trees from lexer tokens, reading nested values through readElement.
 * Arrays and objects follow the same pattern. Each takes its opening token and checks early for an
 * empty body. It then reads comma-separated items and requires the closing token.
 */
package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonTreeReader(val lexer: JsonLexer) {
    fun readValue(isString: Boolean): JsonPrimitive {
        if (isString) return JsonPrimitive(lexer.consumeString())
        val text = lexer.consumeLiteral()
        // Literals are tried as null, then booleans, then Long before Double, so 1 stays whole and
        // 2.5 becomes a double. Anything else, such as tru, fails.
        return when (text) {
            "null" -> JsonNull
            "true", "false" -> JsonPrimitive(text.toBoolean())
            else -> JsonPrimitive(text.toLongOrNull() ?: text.toDoubleOrNull() ?: lexer.fail("Unexpected literal '$text'"))
        }
    }

    fun readArray(): JsonArray {
        lexer.consume(8)
        val items = ArrayList<JsonElement>()
        if (lexer.peekNextToken() != 9.toByte()) {
            do items.add(readElement(this).invoke(Unit)) while (lexer.consumeIf(4))
        }
        lexer.consume(9)
        return JsonArray(items)
    }

    companion object {
        fun readObject(reader: JsonTreeReader, scope: DeepRecursiveScope<Unit, JsonElement>): JsonObject {
            val lexer = reader.lexer
            lexer.consume(6)
            val members = LinkedHashMap<String, JsonElement>()
            if (lexer.peekNextToken() != 7.toByte()) {
                do {
                    val key = lexer.consumeString()
                    lexer.consume(5)
                    // A repeated key replaces the earlier value but keeps the first key's place in
                    // the ordered map.
                    members[key] = readElement(reader).invoke(Unit)
                } while (lexer.consumeIf(4))
            }
            lexer.consume(7)
            return JsonObject(members)
        }
    }
}
