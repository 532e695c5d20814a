package calrenor.common.steps;

/**
 * A step where entries coming from several steps meet: its entry rows count their arrivals.
 */
public class MergeStep extends AbstractStep {

    public MergeStep(String name) {
        super(name);
    }
}
