/*
 * Creates scopes bound to a context and launches coroutines with Kotlin's default arguments filled
 * in by hand.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scope.BoundScope;

public final class Scopes {
    public static BoundScope createScope(CoroutineContext context) {
        return new BoundScope(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context becomes the empty context and a null start becomes DEFAULT. These are the
        // values launch uses when the arguments are left out.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
