package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.interpreter.util.ScriptUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import selnovel.interfaces.IDoc;

/**
 * Named values kept for a user in a document of the store, one name=value a line.
 */
public class PersistUtils {

    /** Keeps the value under the name in the document at the path (made when missing). */
    public static void saveParameter(AustinContext ctx, String path, String name, String value) throws AustinException {
        IDoc doc = ctx.getDocStoreMgr().create(path, false);
        HashMap params = new LinkedHashMap();
        ScriptUtils.readParamsDoc(ctx, path, params);
        params.put(name, value);
        StringBuffer sb = new StringBuffer();
        for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        doc.setContent(sb.toString());
    }

    /** The value the request posted under the name, else the one kept in the document (null when none). */
    public static String getParameter(HttpServletRequest request, AustinContext ctx, String path, String name)
            throws AustinException {
        if (request != null && request.getParameter(name) != null) {
            return request.getParameter(name);
        }
        if (ctx.getDocStoreMgr().get(path, false) == null) {
            return null;
        }
        HashMap params = new HashMap();
        ScriptUtils.readParamsDoc(ctx, path, params);
        return (String) params.get(name);
    }
}
