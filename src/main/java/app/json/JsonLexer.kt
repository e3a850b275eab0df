/*
 * Splits JSON text into tokens for the tree reader, moving one cursor through the source. Every
 * peek skips whitespace first, so callers never handle blanks themselves. consume and consumeIf
 * step past one-character tokens, while strings and literals have their own readers. Every error
 * carries the cursor position and the whole source.
 */
package app.json

import kotlinx.serialization.SerializationException

class JsonLexer(private val source: String) {
    private var position = 0

    // The next token's kind, not consumed: 0 literal, 1 string, 4 ',', 5 ':', 6 '{', 7 '}',
    // 8 '[', 9 ']', 10 end.
    fun peekNextToken(): Byte {
        while (position < source.length && source[position].isWhitespace()) position++
        if (position == source.length) return 10
        // The index into this table is the token kind listed above. Any other character gives -1,
        // which is raised to 0, so it starts a literal, like the 't' of true.
        return "\u0000\"\u0000\u0000,:{}[]".indexOf(source[position]).coerceAtLeast(0).toByte()
    }

    fun fail(message: String): Nothing = throw SerializationException("$message at position $position of: $source")

    fun consume(kind: Byte) {
        if (peekNextToken() != kind) fail("Expected token $kind")
        position++
    }

    fun consumeIf(kind: Byte): Boolean = (peekNextToken() == kind).also { if (it) position++ }

    fun consumeString(): String {
        consume(1)
        val text = StringBuilder()
        while (true) {
            // Running off the end fails instead of returning a partial string.
            val ch = source.getOrElse(position++) { fail("Unterminated string") }
            when (ch) {
                '"' -> return text.toString()
                '\\' -> {
                    val escape = source.getOrElse(position++) { fail("Unterminated string") }
                    val index = "\"\\/bfnrt".indexOf(escape)
                    text.append(when {
                        // Escape letters and their decoded characters line up by index: 'n' sits
                        // at 5 and picks the newline at 5.
                        index >= 0 -> "\"\\/\b\u000C\n\r\t"[index]
                        escape != 'u' -> fail("Invalid escape '$escape'")
                        else -> source.substring(position, minOf(position + 4, source.length)).toIntOrNull(16)?.toChar()
                            .also { position += 4 } ?: fail("Invalid unicode escape")
                    })
                }
                else -> text.append(ch)
            }
        }
    }

    fun consumeLiteral(): String {
        val start = position
        while (position < source.length && source[position] !in " \t\r\n\",:{}[]") position++
        return source.substring(start, position)
    }
}
