/*
 * Holds one outgoing HTTP request's URL, method, body, client configuration, task handle and
 * attributes as final fields, plus the key set of the client attribute map.
 */
package net.rentarex;

import attrs.AttributeStore;

import common.NoElements;

import content.ClientConfig;

import coroutines.TaskHandle;

import features.Features;

import http.OutgoingBody;
import http.RequestMethod;
import http.RequestUrl;

import java.util.Map;
import java.util.Set;

import plugins.ClientAttributes;

public final class HttpRequestData {
    public final RequestUrl url;
    public final RequestMethod method;

    public final OutgoingBody body;
    public final ClientConfig clientConfig;
    public final TaskHandle scope;
    public final AttributeStore attributes;
    public final Set attributeKeys;

    public HttpRequestData(RequestUrl url, RequestMethod method, OutgoingBody body, ClientConfig clientConfig, TaskHandle scope, AttributeStore attributes) {
        // Each getClass() call is a null check: a null method, scope or attributes throws
        // NullPointerException, while url, body and clientConfig may be null.
        method.getClass();
        scope.getClass();
        attributes.getClass();
        this.url = url;
        this.method = method;
        this.body = body;
        this.clientConfig = clientConfig;
        this.scope = scope;
        this.attributes = attributes;
        Map map = (Map) attributes.find(ClientAttributes.KEY);
        Set keySet = map != null ? map.keySet() : null;
        // Keys are read once at construction and fall back to the empty NoElements set when the
        // attribute is absent.
        this.attributeKeys = keySet == null ? NoElements.INSTANCE : keySet;
    }

    public final Object getClientAttribute() {
        // Unlike attributeKeys, the map is looked up again on each call.
        Map map = (Map) this.attributes.find(ClientAttributes.KEY);
        if (map != null) {
            return map.get(Features.PRIMARY);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
