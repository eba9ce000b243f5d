/*
 * Continuation for ReorderSession.run. invokeSuspend keeps the resumed value in result2, not
 * result, then sets label's sign bit and calls run with this object alone. The many Object fields
 * are not written in this class; only session is fixed at construction.
 */
package app.reorder;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

public final class ReorderSessionSuspendState extends ContinuationBase {
    public int label;
    public Object result;
    public Object list;
    public Object position;
    public Object item;
    public Object moved;
    public Object placeholder;
    public Object target;
    public SessionItem item2;
    public Object result2;
    public final ReorderSession session;

    public ReorderSessionSuspendState(ReorderSession session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result2 = result2;
        int i = label;
        // the sign bit marks the state machine as being resumed
        int resumedFlag = Integer.MIN_VALUE;
        label = i | resumedFlag;
        Object outcome = session.run(this);
        return outcome;
    }
}
