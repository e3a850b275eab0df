/*
 * A zero-argument function whose shared MAP_FACTORY instance returns a new, insertion-ordered
 * LinkedHashMap on each invoke call.
 */
package net.rentarex;

import functions.NoArgFunction;

import java.util.LinkedHashMap;

import lambdas.ArityLambda;

public final class LinkedHashMapFactory extends ArityLambda implements NoArgFunction {
  public static final LinkedHashMapFactory MAP_FACTORY = new LinkedHashMapFactory(0);

  @Override
  public final Object invoke() {
    return new LinkedHashMap();
  }

  public LinkedHashMapFactory(int arity) {
    super(arity);
  }
}
