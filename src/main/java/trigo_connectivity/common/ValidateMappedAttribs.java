package trigo_connectivity.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.locale.ResourceList;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import alsanor.common.SpecMap;
import alsanor.interfaces.ISpecMap;

import cyvalor.common.AttrValue;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * Checks the values of an input line (source attribute, named as SpecMap.isNamed says, to value) against the
 * destination attributes the spec map maps them to, before they are set on an item.
 */
public class ValidateMappedAttribs {

    /**
     * Each mapped destination attribute that needs a value must get one, and a value must convert
     * to its type and fit its length; each problem is an error, and the line goes to the rejected
     * lines once. A source attribute the map does not map is a warning. The key of the messages is
     * the value mapped to the destination's primary key, with the row number when there is one.
     * Returns TRUE when no error was found.
     */
    public Object validate(HashMap attribs, AustinContext ctx, Writer err, Writer wrn, Writer errLines, String line,
            Integer rowNo, ISpecMap specMap, ScriptStats stats) throws AustinException {
        HashSet used = new HashSet();
        ArrayList errors = new ArrayList();
        String key = "";
        for (Iterator it = specMap.getAttributeMap().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            INode dst = SpecMap.nodeOf(ctx, (String) e.getKey());
            ISpec srcSpec = SpecMap.specOf(ctx, (String) e.getValue());
            INode src = SpecMap.nodeOf(ctx, (String) e.getValue());
            if (dst == null || src == null) {
                continue;
            }
            String value = null;
            for (Iterator k = attribs.keySet().iterator(); k.hasNext();) {
                String name = (String) k.next();
                if (SpecMap.isNamed(srcSpec, src, name)) {
                    used.add(name);
                    value = attribs.get(name) == null ? null : attribs.get(name).toString();
                }
            }
            if (dst.isPrimaryKey() && value != null) {
                key = value;
            }
            if (StringUtils.isEmpty(value)) {
                if (dst.isRequired()) {
                    errors.add(dst.getPath() + " needs a value (from " + src.getPath() + ")");
                }
            } else if (dst.getAttrType() != null && new AttrValue(ctx, value, dst.getAttrType(), false).didTypeConversionFail()) {
                errors.add("[" + value + "] is not a valid " + dst.getAttrType().toString(ctx) + " for " + dst.getPath());
            } else if (dst.getLength() > 0 && value.length() > dst.getLength()) {
                errors.add("[" + value + "] is longer than the " + dst.getLength() + " characters of " + dst.getPath());
            }
        }
        if (rowNo != null && rowNo.intValue() != 0) {
            key = ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {key, rowNo.toString()});
        }
        for (Iterator it = errors.iterator(); it.hasNext();) {
            ScriptLog.writeError(stats, err, key, (String) it.next());
        }
        for (Iterator it = attribs.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            if (!used.contains(name)) {
                ScriptLog.writeWarning(stats, wrn, key, "[" + name + "] is mapped to no attribute; its value is not used");
            }
        }
        if (!errors.isEmpty()) {
            ScriptLog.writeErrorLine(stats, errLines, line);
        }
        return Boolean.valueOf(errors.isEmpty());
    }
}
