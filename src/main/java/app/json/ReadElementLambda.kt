package app.json

import k.a_2
import kotlinx.serialization.json.JsonElement
import u1.t_2

// Reads the next JSON element; objects are read through the deep-recursive scope.
fun readElement(reader: a_2): DeepRecursiveFunction<Unit, JsonElement> = DeepRecursiveFunction {
    val lexer = reader.c as t_2
    when (lexer.u()) {
        1.toByte() -> reader.k(true)
        0.toByte() -> reader.k(false)
        // d is a plain function: it reads member values through new readElement calls, so nested
        // objects are read on the thread stack, not on this scope's heap frames.
        6.toByte() -> a_2.d(reader, this)
        8.toByte() -> reader.j()
        else -> lexer.q("Can't begin reading element, unexpected token")
    }
}
