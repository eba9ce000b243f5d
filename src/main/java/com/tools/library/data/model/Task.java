package com.tools.library.data.model;

import java.util.List;

/**
 * An object representing the tool as a series of individual {@link AbsStep}s.
 */

public interface Task {

    void delete();

    /**
     * Navigation is relative to the step passed in, not to stored position.
     */
    AbsStep getNextStep(AbsStep step);

    AbsStep getPreviousStep(AbsStep step);

    List<? extends AbsStep> getStepList();

    void save();
}
