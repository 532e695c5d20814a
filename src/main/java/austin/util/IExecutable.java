package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.HashMap;

/**
 * A job that runs in the background with named text parameters: it reports its progress in
 * percent while it runs and a message when it is done.
 */
public interface IExecutable {

    /** Runs the job with the parameters; false when it could not be run at all. */
    boolean execute(AustinContext context, HashMap parameters) throws AustinException;

    /** Asks the job to stop; false when it cannot be stopped. */
    boolean _kill();

    /** The job's message: its outcome once it is done. */
    String getReturnValue();

    /** The names of the parameters the job needs, for people. */
    String[] getRequiredParams();

    String[] getAddedParams();

    int getPercentCompleted();

    int getProgress();

    String getDescription();
}
