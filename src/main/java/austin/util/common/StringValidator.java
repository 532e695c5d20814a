package austin.util.common;

import austin.util.interfaces.IStringValidator;

/**
 * Accepts a text when the character validator accepts each of its characters; null is accepted.
 */
public class StringValidator implements IStringValidator {

    private final SingleByteCharValidator m_charValidator;

    public StringValidator(SingleByteCharValidator charValidator) {
        m_charValidator = charValidator;
    }

    public boolean isValid(String s) {
        for (int i = 0; s != null && i < s.length(); i++) {
            if (!m_charValidator.isValid(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
