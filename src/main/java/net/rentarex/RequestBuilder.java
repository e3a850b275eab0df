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
    public final UrlParts requestBuilder = new UrlParts();
    public RequestMethod requestMethod;
    public final ValuesBuilder headers;

    public Object body;
    public ParentJob scope;
    public final AttributeStore attributes;


    /**
     * Defaults: DEFAULT method, no-content body, a fresh parent job and empty attributes.
     */
    public RequestBuilder() {
        requestMethod = RequestMethod.DEFAULT;
        headers = new ValuesBuilder(0);
        body = NoContent.INSTANCE;
        scope = new ParentJob(null);
        attributes = new AttributeStore();
    }

    public final void setConfigAttribute(EngineConfig config) {
        AttributeStore attributes = this.attributes;
        if (config != null) {
            // A null config removes the key rather than storing null.
            attributes.put(ConfigAttribute.KEY, config);
        } else {
            StoreKey key = ConfigAttribute.KEY;
            // These getClass calls are null checks that throw NullPointerException.
            attributes.getClass();
            key.getClass();
            attributes.asMap().remove(key);
        }
    }

    /**
     * Scope, body and path segment list are shared with the source; parameters get a new builder;
     * headers and attributes are merged into this builder, not replaced.
     */
    public final void copyFrom(RequestBuilder builder) {
        this.scope = builder.scope;
        this.requestMethod = builder.requestMethod;
        this.body = builder.body;
        AttributeStore otherAttributes = builder.attributes;
        StoreKey key = ConfigAttribute.KEY;
        setConfigAttribute((EngineConfig) otherAttributes.find(key));

        UrlParts from = builder.requestBuilder;
        UrlParts to = this.requestBuilder;

        to.getClass();

        to.protocol = from.protocol;

        String str = from.host;
        // Host, path segments and fragment must be non-null in the source.
        str.getClass();
        to.host = str;

        to.port = from.port;

        List<String> list = from.pathSegments;
        list.getClass();
        to.pathSegments = list;

        to.user = from.user;
        to.password = from.password;

        // The copy keeps parameter edits here from reaching the source builder.
        ValuesBuilder valuesBuilder = new ValuesBuilder(1);
        CoreUtils.appendAll(valuesBuilder, from.parameters);
        to.parameters = valuesBuilder;

        to.parameterView = new SwitchTask(11, valuesBuilder);

        String str2 = from.fragment;
        str2.getClass();
        to.fragment = str2;

        to.trailingQuery = from.trailingQuery;
        List<String> list2 = to.pathSegments;
        list2.getClass();
        to.pathSegments = list2;

        // Appends, so headers already on this builder are kept.
        CoreUtils.appendAll(headers, builder.headers);
        AttributeStore from2 = builder.attributes;
        AttributeStore fromBuilder = this.attributes;
        fromBuilder.getClass();

        // Iterates a snapshot of the keys; each source key overwrites the same key here.
        for (StoreKey element : (List<StoreKey>) CollectionCopies.toList(from2.asMap().keySet())) {
            element.getClass();
            fromBuilder.put(element, from2.get(element));
        }
    }
}
