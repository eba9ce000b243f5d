/*
 * Continuation for ItemStateHandler.applyItemState. Resuming stores the value in result, sets
 * label's sign bit, and calls applyItemState with null and this object, returning its result
 * directly. The helper, list and item fields are not set in this class.
 */
package app.reorder;

import coroutines.ContinuationBase;

public final class ItemStateSuspendState extends ContinuationBase {
    public ItemStateHandler helper;
    public jobs.ActiveJob list;
    public items.ItemRef item;
    public Object result;
    public final ItemStateHandler owner;

    public int label;

    public ItemStateSuspendState(ItemStateHandler owner, ContinuationBase completion) {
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
        Object outcome = owner.applyItemState(null, this);
        return outcome;
    }
}
