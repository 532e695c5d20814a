package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.view.Look;

/**
 * The page settings of a context: the look of its pages.
 */
public class GUIContext implements IManager {

    private final Look m_look = new Look();

    public void initContext(AustinContext ctx) {
    }

    public Look getLook() {
        return m_look;
    }
}
