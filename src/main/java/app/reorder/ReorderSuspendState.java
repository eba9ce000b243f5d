/*
 * Continuation for ReorderController.process. Resuming stores the value in result, sets label's
 * sign bit, and re-enters process with this object, returning its result unchanged. The controller
 * and item fields are not set here; owner is fixed when the object is built.
 */
package app.reorder;

import coroutines.ContinuationBase;

public final class ReorderSuspendState extends ContinuationBase {
    public controller.ReorderController controller;
    public items.ItemRef item;
    public Object result;
    public int label;
    public final controller.ReorderController owner;

    public ReorderSuspendState(controller.ReorderController owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // the sign bit marks the state machine as being resumed
        int resumedFlag = Integer.MIN_VALUE;
        label = i | resumedFlag;
        Object outcome = owner.process(this);
        return outcome;
    }
}
