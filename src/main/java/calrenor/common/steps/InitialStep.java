package calrenor.common.steps;

/**
 * The step a workflow starts at: entries entering the workflow pass it at once.
 */
public class InitialStep extends AutomatedStep {

    public InitialStep(String name) {
        super(name);
    }
}
