/*
 * Checks three things: that the tree reader parses nested JSON and escapes, that malformed input
 * fails with its position, and which descriptors TypeChecks accepts.
 */
package app.json

import descriptors.TypeDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.*
import org.junit.Test
import serializers.UnsignedByteSerializer
import serializers.UnsignedIntSerializer
import serializers.UnsignedLongSerializer
import serializers.UnsignedShortSerializer

class JsonTest {
    private fun read(text: String) = readElement(JsonTreeReader(JsonLexer(text))).invoke(Unit)

    @Test
    fun readsANestedDocument() {
        val text = """{"a":[1,2.5,true,null,"x\"y"],"b":{"c":{}}}"""
        // The surrounding blanks are skipped, and the printed tree matches the input exactly, so
        // numbers, key order and escapes all survive.
        assertEquals(text, read(" $text ").toString())
        assertEquals(JsonPrimitive("A\n/"), read(""""\u0041\n\/""""))
    }

    @Test
    fun malformedTextFailsWithItsPosition() {
        // Each input breaks a different rule: a cut-off array, a bad literal, an unclosed string
        // and a missing colon.
        for (text in listOf("[1,", "[tru]", "\"x", "{\"a\" 1}")) {
            assertTrue(assertThrows(SerializationException::class.java) { read(text) }.message!!.contains("position"))
        }
    }

    @Test
    fun onlyTheFourUnsignedInlineTypesAreSupported() {
        for (serializer in listOf(UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor)) {
            assertTrue(TypeChecks.isSupported(serializer))
        }
        // An inline type outside the four unsigned ones is rejected, and so is a non-inline type.
        assertFalse(TypeChecks.isSupported(TypeDescriptor("Color", true)))
        assertFalse(TypeChecks.isSupported(TypeDescriptor("kotlin.Int", false)))
    }
}
