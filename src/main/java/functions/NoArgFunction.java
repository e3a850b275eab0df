/*
 * A function that takes no arguments and returns any object.
 */
package functions;

public interface NoArgFunction {
    Object invoke();
}
