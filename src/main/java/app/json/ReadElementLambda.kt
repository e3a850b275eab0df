package app.json

import kotlinx.serialization.json.JsonElement

// Reads the next JSON element; objects are read through the deep-recursive scope.
fun readElement(reader: JsonTreeReader): DeepRecursiveFunction<Unit, JsonElement> = DeepRecursiveFunction {
    val lexer = reader.lexer
    when (lexer.peekNextToken()) {
        1.toByte() -> reader.readValue(true)
        0.toByte() -> reader.readValue(false)
        // readObject is a plain function: it reads member values through new readElement calls,
        // so nested objects are read on the thread stack, not on this scope's heap frames.
        6.toByte() -> JsonTreeReader.readObject(reader, this)
        8.toByte() -> reader.readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
