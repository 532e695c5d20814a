package austin.error;

/**
 * The checked exception of the program: a failed database call, a bad input value, a missing
 * object. It carries a message, a cause, or both.
 */
public class AustinException extends Exception {

    public AustinException() {
        super();
    }

    public AustinException(String message) {
        super(message);
    }

    public AustinException(String message, Throwable cause) {
        super(message, cause);
    }

    public AustinException(Throwable cause) {
        super(cause);
    }
}
