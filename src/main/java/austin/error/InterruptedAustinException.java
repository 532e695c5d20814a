package austin.error;

/**
 * Thrown where an operation is not available in this context or was interrupted, such as any
 * database call on the dummy DB context.
 */
public class InterruptedAustinException extends AustinException {

    public InterruptedAustinException() {
        super("operation interrupted or not available");
    }
}
