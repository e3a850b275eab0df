/*
 * Read-only view of a request: its method, URL and attributes, with the execution context and body
 * from the parent interfaces.
 */
package net.rentarex;

import attrs.AttributeStore;

import coroutines.ScopeOwner;

import execution.ExecutionContext;

import http.MessageSource;
import http.RequestMethod;
import http.RequestUrl;

public interface RequestData extends MessageSource, ScopeOwner {

  @Override
  ExecutionContext getExecutionContext();

  AttributeStore getAttributes();

  RequestMethod getMethod();

  RequestUrl getUrl();
}
