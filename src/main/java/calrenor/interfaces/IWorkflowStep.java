package calrenor.interfaces;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A step of a workflow: its script (whose IN function runs when entries enter), the e-mail
 * addresses told of entries entering it, its exit values and the steps each leads to, and its
 * timeout.
 */
public interface IWorkflowStep {

    String getName();

    /** The document store path of the step's script, or null. */
    String getScriptPath();

    /** The e-mail addresses (String) told of entries entering the step. */
    ArrayList getEntryNotifications();

    /** The exit values (String), in the order they were added. */
    Collection getExitValues();

    /** The names of the steps of the same workflow an exit value leads to; empty: none. */
    ArrayList getNextSteps(String exitValue);

    /** Minutes entries may stay at the step; 0 for no deadline. */
    int getTimeout();
}
