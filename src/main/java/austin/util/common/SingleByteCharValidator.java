package austin.util.common;

/**
 * Accepts a character that fits in one byte (codes 0 to 255).
 */
public class SingleByteCharValidator {

    public boolean isValid(char c) {
        return c <= 0xFF;
    }
}
