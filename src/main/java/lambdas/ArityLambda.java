/*
 * Base for lambdas that record how many arguments they take.
 */
package lambdas;

public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
