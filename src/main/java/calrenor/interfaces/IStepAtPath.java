package calrenor.interfaces;

import austin.gendb.GenWflWspStepPath;

import java.util.ArrayList;

/**
 * A step reached by its path through nested workflows from the top workflow, e.g. "/Review"
 * (depth 1) or "/Review/Check" (the step Check of the workflow of the nested step Review).
 */
public interface IStepAtPath {

    /** The id of the path, which the entry rows of the areas carry. */
    int getId();

    IWorkflowStep getStep();

    GenWflWspStepPath getPathDb();

    /** The number of steps on the path: 1 at the top. */
    int pathDepth();

    /** The steps on the path (IWorkflowStep), from the top. */
    ArrayList getPath();

    String getPathAsText();
}
