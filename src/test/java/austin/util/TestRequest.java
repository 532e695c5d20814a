package austin.util;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * A request of a page for tests: the parameters given as name, value, name, value, ... (a name
 * may come more than once); every other method of the request gives null.
 */
public class TestRequest {

    public static HttpServletRequest of(String... namesAndValues) {
        final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.computeIfAbsent(namesAndValues[i], k -> new ArrayList<String>()).add(namesAndValues[i + 1]);
        }
        return (HttpServletRequest) Proxy.newProxyInstance(TestRequest.class.getClassLoader(), new Class[] {HttpServletRequest.class},
                (proxy, method, args) -> {
                    List<String> values = args != null && args.length == 1 ? params.get(args[0]) : null;
                    if (method.getName().equals("getParameter")) {
                        return values == null ? null : values.get(0);
                    }
                    if (method.getName().equals("getParameterValues")) {
                        return values == null ? null : values.toArray(new String[0]);
                    }
                    return null;
                });
    }
}
