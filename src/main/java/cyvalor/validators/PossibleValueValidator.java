package cyvalor.validators;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.error.AustinException;
import austin.util.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import alsanor.interfaces.ILookupTable;

import cyvalor.common.EntryNode;
import cyvalor.interfaces.INode;

/**
 * The values a node may take: the keys of its lookup table (whose id the node keeps in its
 * LOOKUP_TABLE facet), or for an enumeration the values of the facet named by its type
 * (STRING_ENUMERATION or NUMBER_ENUMERATION); any value for other nodes (an empty set).
 */
public class PossibleValueValidator {

    public static Set getPossibleValuesAsString(AustinContext ctx, INode node, EntryNode entryNode) throws AustinException {
        Set values = new LinkedHashSet();
        BasicTypeEnum type = node.getAttrType();
        if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
            int id = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
            ILookupTable table = ctx.getLkpMgr().getById(id);
            if (table != null) {
                ILookupTable.Key[] keys = table.getKeys();
                for (int i = 0; i < keys.length; i++) {
                    values.add(keys[i].toString());
                }
            }
        } else if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
            values.addAll(node.getAttributeValues(type.db));
        }
        return values;
    }
}
