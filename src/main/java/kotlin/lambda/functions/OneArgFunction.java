/*
 * Function type taking one argument of type P1 and returning R.
 */
package kotlin.lambda.functions;

public abstract interface OneArgFunction<P1, R> extends kotlin.Function<R>
{
    public abstract R invoke(P1 p);
}
