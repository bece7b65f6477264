/*
 * Function type taking no arguments and returning a value of type R.
 */
package kotlin.lambda.functions;

public abstract interface NoArgFunction<R> extends kotlin.Function<R>
{
    public abstract R invoke();
}
