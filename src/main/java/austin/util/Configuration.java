package austin.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The server's settings, read once from common.properties on the class path. A Java system
 * property of the same name overrides a key. Keys that are not set give null.
 */
public final class Configuration {

    private static final String RESOURCE = "/common.properties";

    private static final Properties m_props = load();

    private Configuration() {
    }

    private static Properties load() {
        Properties props = new Properties();
        try (InputStream in = Configuration.class.getResourceAsStream(RESOURCE)) {
            if (in != null) {
                props.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
        return props;
    }

    public static String getValue(String key) {
        String value = System.getProperty(key);
        return value != null ? value : m_props.getProperty(key);
    }

    public static String getValue(String key, String dflt) {
        return StringUtils.checkString(getValue(key), dflt);
    }

    /** A production run skips the development-only checks. */
    public static boolean isProductionRun() {
        return "true".equals(getValue("production_run"));
    }
}
