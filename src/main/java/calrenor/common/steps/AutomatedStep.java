package calrenor.common.steps;

/**
 * A step that entries leave at once, each with the exit value given to it or else the step's first.
 */
public class AutomatedStep extends AbstractStep {

    public AutomatedStep(String name) {
        super(name);
    }
}
