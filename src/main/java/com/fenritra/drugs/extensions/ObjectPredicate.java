/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate. The type field picks which static
 * matches helper gets the tested object together with the stored function.
 */
package com.fenritra.drugs.extensions;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicate implements Predicate {
    // 0 tests through ContextExtensionsKt, any other value through GetResolverSearchSavedResultsFlowUseCase
    public final int type;
    public final Function1 function;

    public ObjectPredicate(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test(Object object) {
        // The branch is chosen again on every test call, and no value is rejected, so 1, 2 or -1
        // all take the second helper.
        switch (type) {
            case 0:
                return ContextExtensionsKt.matches(object, function);
            default:
                return GetResolverSearchSavedResultsFlowUseCase.matches(object, function);
        }
    }
}
