package austin.web.webobjects;

/**
 * A check of a whole form (of several of its controls together), done in the browser.
 */
public interface IFormValidator {

    /** Appends a JavaScript expression that gives "" when the form passes and else the error text. */
    void render(StringBuffer sb);
}
