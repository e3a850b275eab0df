/*
 * Exposes an HttpRequestData through the RequestData interface, taking its method, URL, body and
 * attributes at construction, while the execution context is fetched from the CallEngine on every
 * call. The client configuration and task handle are not carried over.
 */
package net.rentarex;

import attrs.AttributeStore;

import client.CallEngine;

import execution.ExecutionContext;

import http.MessageBody;
import http.OutgoingBody;
import http.RequestMethod;
import http.RequestUrl;

public final class RequestDelegate implements RequestData {
  public final RequestMethod requestMethod;
  public final RequestUrl requestUrl;
  public final OutgoingBody requestBody;
  public final AttributeStore attributes;
  public final CallEngine engine;

  public RequestDelegate(CallEngine engine, HttpRequestData requestData) {

    this.engine = engine;
    this.requestMethod = requestData.method;
    this.requestUrl = requestData.url;
    this.requestBody = requestData.body;
    // This is the same store object, so puts made through either side are visible to both.
    this.attributes = requestData.attributes;
  }


  @Override
  public ExecutionContext getExecutionContext() {
    return engine.getContext();
  }

  @Override
  public MessageBody getBody() {
    return requestBody;
  }

  @Override
  public AttributeStore getAttributes() {
    return attributes;
  }

  @Override
  public RequestMethod getMethod() {
    return requestMethod;
  }

  @Override
  public RequestUrl getUrl() {
    return requestUrl;
  }
}
