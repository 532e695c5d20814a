package austin.web.webobjects.validators;

/**
 * A check of a control of a form, done in the browser.
 */
public interface IInputValidator {

    /** Appends a JavaScript expression that gives "" when the value passes and else the error text. */
    void render(StringBuffer sb);
}
