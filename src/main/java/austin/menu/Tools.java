package austin.menu;

import austin.context.AustinContext;

/**
 * Page addresses: a page id of ResourceList has its address as its text.
 */
public class Tools {

    public static String getURL(AustinContext ctx, int pageId) {
        return ctx.getMessage(pageId, null);
    }
}
