/*
 * Mutable builder for a request's URL parts, method, headers, body, task scope and attributes,
 * starting from the defaults set in the constructor. copyFrom loads another builder's state into
 * this one, field by field.
 */
package net.rentarex;

import attrs.AttributeStore;
import attrs.StoreKey;

import body.NoContent;

import common.CollectionCopies;

import config.EngineConfig;

import core.CoreUtils;

import coroutines.ParentJob;

import http.RequestMethod;
import http.UrlParts;
import http.ValuesBuilder;

import java.util.List;

import nav.SwitchTask;

public final class RequestBuilder {
    public final UrlParts url = new UrlParts();
    public RequestMethod requestMethod;
    public final ValuesBuilder headers;

    public Object body;
    public ParentJob scope;
    public final AttributeStore attributes;


    public RequestBuilder() {
        requestMethod = RequestMethod.DEFAULT;
        headers = new ValuesBuilder(0);
        body = NoContent.INSTANCE;
        scope = new ParentJob(null);
        attributes = new AttributeStore();
    }

    public final void setConfigAttribute(EngineConfig config) {
        // A null config removes the key instead of storing null.
        if (config != null) {
            attributes.put(ConfigAttribute.KEY, config);
        } else {
            attributes.asMap().remove(ConfigAttribute.KEY);
        }
    }

    public final void copyFrom(RequestBuilder builder) {
        // Scope, method and body are taken by reference, so both builders then share the same
        // ParentJob and body object.
        this.scope = builder.scope;
        this.requestMethod = builder.requestMethod;
        this.body = builder.body;
        setConfigAttribute((EngineConfig) builder.attributes.find(ConfigAttribute.KEY));

        UrlParts from = builder.url;
        UrlParts to = this.url;

        to.protocol = from.protocol;

        String host = from.host;
        // A null host, path list or fragment throws here, after the earlier fields have already
        // been overwritten.
        host.getClass();
        to.host = host;

        to.port = from.port;

        List<String> pathSegments = from.pathSegments;
        pathSegments.getClass();
        to.pathSegments = pathSegments;

        to.user = from.user;
        to.password = from.password;

        // Parameters go into a new ValuesBuilder, and parameterView is rebuilt around that new
        // instance rather than the source's.
        ValuesBuilder valuesBuilder = new ValuesBuilder(1);
        CoreUtils.appendAll(valuesBuilder, from.parameters);
        to.parameters = valuesBuilder;

        to.parameterView = new SwitchTask(11, valuesBuilder);

        String fragment = from.fragment;
        fragment.getClass();
        to.fragment = fragment;

        to.trailingQuery = from.trailingQuery;

        // Headers are appended to this builder's existing headers instead of replacing them;
        // attributes are put key by key, so source keys overwrite and other keys remain.
        CoreUtils.appendAll(headers, builder.headers);
        AttributeStore fromAttributes = builder.attributes;

        for (StoreKey key : CollectionCopies.toList(fromAttributes.asMap().keySet())) {
            key.getClass();
            attributes.put(key, fromAttributes.get(key));
        }
    }
}
