package austin.error;

/**
 * Checks of conditions the code relies on; a false condition becomes an AustinException.
 */
public final class Assertion {

    private Assertion() {
    }

    public static void failIfNot(boolean condition, String message) throws AustinException {
        if (!condition) {
            throw new AustinException("Assertion failed: " + message);
        }
    }
}
