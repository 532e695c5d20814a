package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.ArrayList;

import alsanor.interfaces.IItem;

import cyvalor.interfaces.INode;

/**
 * Helpers of the views of catalog items.
 */
public class CtgViewUtils {

    /**
     * The top-level nodes (children of the spec's root) of the item's nodes with these ids, as id
     * texts in the order first met: a node inside a group is shown by its group.
     */
    public static ArrayList collapseToTopLevel(AustinContext ctx, IItem item, ArrayList nodeIds) throws AustinException {
        ArrayList result = new ArrayList();
        for (int i = 0; i < nodeIds.size(); i++) {
            INode node = item.getNode(Integer.parseInt((String) nodeIds.get(i)));
            while (node.getParent() != null && node.getParent().getParent() != null) {
                node = node.getParent();
            }
            String id = String.valueOf(node.getId());
            if (!result.contains(id)) {
                result.add(id);
            }
        }
        return result;
    }
}
