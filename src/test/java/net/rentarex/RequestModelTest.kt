/*
 * Pins down the request model in four parts. It checks which parts RequestBuilder.copyFrom shares
 * and which it copies, and how HttpRequestData reads client attributes and prints itself. It also
 * checks that RequestDelegate passes through its attributes and context, and that the map factory
 * makes fresh maps.
 */
package net.rentarex

import attrs.AttributeStore
import attrs.StoreKey
import body.NoContent
import client.CallEngine
import config.EngineConfig
import coroutines.ParentJob
import execution.ExecutionContext
import features.Features
import http.RequestMethod
import http.RequestUrl
import org.junit.Assert.*
import org.junit.Test
import plugins.ClientAttributes

class RequestModelTest {
    @Test
    fun copyFromSharesScopeBodyAndPathButCopiesParametersAndMerges() {
        val source = RequestBuilder()
        val config = EngineConfig()
        source.setConfigAttribute(config)
        source.requestMethod = RequestMethod("POST")
        source.url.parameters.values["q"] = mutableListOf("1")
        source.headers.values["h"] = mutableListOf("s")
        source.attributes.put(StoreKey("k"), "v")
        val copy = RequestBuilder()
        copy.headers.values["h"] = mutableListOf("t")
        // The copy keeps its own header h=[t] and gets the source's s appended after it.
        copy.copyFrom(source)
        assertSame(source.scope, copy.scope)
        assertSame(source.body, copy.body)
        assertSame(source.url.pathSegments, copy.url.pathSegments)
        assertEquals("POST", copy.requestMethod.toString())
        // Attributes arrive in the source's insertion order: the config first, then k.
        assertEquals(listOf(config, "v"), copy.attributes.asMap().values.toList())
        assertEquals(listOf("t", "s"), copy.headers.values["h"])
        // Adding to the copy's list leaves the source at [1], which shows the parameter lists were
        // copied.
        copy.url.parameters.values["q"]!!.add("2")
        assertEquals(listOf("1"), source.url.parameters.values["q"])
        // Copying from an empty builder drops the config attribute, so an attribute absent from
        // the source doesn't survive.
        copy.copyFrom(RequestBuilder())
        assertNull(copy.attributes.find(ConfigAttribute.KEY))
    }

    @Test
    fun requestDataReadsClientAttributesAndItsDelegateSharesThem() {
        val attributes = AttributeStore()
        // Every call shares the one attribute store, so data built earlier still sees attributes
        // put into it later.
        fun data() = HttpRequestData(RequestUrl("http://h/"), RequestMethod.DEFAULT, NoContent.INSTANCE, null, ParentJob(null), attributes)
        val plain = data()
        assertNull(plain.clientAttribute)
        assertTrue(plain.attributeKeys.isEmpty())
        assertEquals("HttpRequestData(url=http://h/, method=GET)", plain.toString())
        // A feature map stored under the client key makes the primary feature's value visible,
        // even on data built before the map was stored.
        attributes.put(ClientAttributes.KEY, mapOf(Features.PRIMARY to "f"))
        assertEquals("f", plain.clientAttribute)
        assertEquals(setOf(Features.PRIMARY), data().attributeKeys)
        val context = ExecutionContext()
        val delegate = RequestDelegate(CallEngine(context), plain)
        // The delegate exposes the same store and the engine's own context, not copies of them.
        assertSame(attributes, delegate.attributes)
        assertSame(context, delegate.executionContext)
    }

    @Test
    fun mapFactoryGivesANewOrderedMapEachTime() {
        val map = LinkedHashMapFactory.MAP_FACTORY.invoke()
        assertTrue(map is LinkedHashMap<*, *> && map.isEmpty())
        assertNotSame(map, LinkedHashMapFactory.MAP_FACTORY.invoke())
    }
}
