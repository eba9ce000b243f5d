/*
 * Continuation for ItemStateHandler.applyItemChange, resumed by calling that method again with 0,
 * null and this object. The class has two int counters, and only label2 receives the sign bit in
 * invokeSuspend; label is not touched here.
 */
package app.reorder;

import coroutines.ContinuationBase;

public final class ItemChangeSuspendState extends ContinuationBase {
    public ItemStateHandler helper;
    public jobs.ActiveJob list;
    public items.ChangeRef change;
    public int label;
    public Object result;
    public final ItemStateHandler owner;

    /**
     * This is the word invokeSuspend reads and marks, not label.
     */
    public int label2;

    public ItemChangeSuspendState(ItemStateHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label2;
        // the sign bit marks the state machine as being resumed
        int resumedFlag = Integer.MIN_VALUE;
        label2 = i | resumedFlag;
        Object outcome = owner.applyItemChange(0, null, this);
        return outcome;
    }
}
