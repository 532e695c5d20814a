package austin.util.interfaces;

/**
 * Tells whether a text is acceptable.
 */
public interface IStringValidator {

    boolean isValid(String s);
}
