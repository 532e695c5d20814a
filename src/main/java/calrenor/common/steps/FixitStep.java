package calrenor.common.steps;

/**
 * A step of the top workflow where entries are put right: entering it takes them out of every
 * other step of the area.
 */
public class FixitStep extends AbstractStep {

    public FixitStep(String name) {
        super(name);
    }
}
