/*
 * Continuation for a suspending emit on collect.EmitTarget. On resume it stores the incoming value
 * in result, sets the sign bit of label, and calls emit again with a null value and itself.
 * Whatever emit returns is handed straight back to the caller.
 */
package app.reorder;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final collect.EmitTarget flow;

    public EmitContinuation(collect.EmitTarget flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // the sign bit marks the state machine as being resumed
        int resumedFlag = Integer.MIN_VALUE;
        label = i | resumedFlag;
        Object outcome = flow.emit(null, this);
        return outcome;
    }
}
