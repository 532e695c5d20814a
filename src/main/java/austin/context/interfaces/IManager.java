package austin.context.interfaces;

import austin.context.AustinContext;

/**
 * A service of a context: the context hands itself over when it makes the service.
 */
public interface IManager {

    void initContext(AustinContext ctx);
}
