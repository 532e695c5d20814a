package calrenor.interfaces;

import austin.enum_.gen.ContainerTypeEnum;
import austin.error.AustinException;

/**
 * A workflow: named steps, one of them the initial step, joined by exit values.
 */
public interface IWorkflow {

    int getId();

    String getName();

    /** The type of container whose entries the workflow moves. */
    ContainerTypeEnum getContainerType();

    IWorkflowStep getInitialStep();

    /** The step of that name, or null. */
    IWorkflowStep getStep(String name);

    /** Adds the step, or puts it in the place of the step of the same name. */
    void addStep(IWorkflowStep step);

    /** Saves the workflow with its steps. */
    void toDB() throws AustinException;
}
