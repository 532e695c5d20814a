package austin.locale;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Properties;

import austin.util.StringUtils;

/**
 * The texts of the ResourceList ids, read once from messages.properties (keys are the constants'
 * names) and formatted with java.text.MessageFormat.
 */
public final class MessageBundle {

    private static final HashMap m_texts = load();

    private MessageBundle() {
    }

    private static HashMap load() {
        Properties props = new Properties();
        try (InputStream in = MessageBundle.class.getResourceAsStream("/messages.properties")) {
            if (in != null) {
                props.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read messages.properties", e);
        }
        HashMap texts = new HashMap();
        Field[] fields = ResourceList.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType() == int.class && Modifier.isStatic(fields[i].getModifiers())) {
                try {
                    String name = fields[i].getName();
                    texts.put(Integer.valueOf(fields[i].getInt(null)), props.getProperty(name, name));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return texts;
    }

    /** The text of a message id with its {0}, {1}, ... filled from args; an unknown id gives "#id". */
    public static String getMessage(int id, Object[] args) {
        String text = (String) m_texts.get(Integer.valueOf(id));
        if (text == null) {
            return "#" + id;
        }
        return args == null ? text : MessageFormat.format(text, args);
    }

    /** The label of a button, text given by the page itself, with its tip. */
    public static Map newDynMap(String text, String alt) {
        return new Map(text, alt);
    }

    /**
     * The label of a button and its tip (the label when DEFAULT_ALT is given). Its text is the
     * HTML of the label.
     */
    public static final class Map {

        public static final String DEFAULT_ALT = "";

        private final String m_text;
        private final String m_alt;

        Map(String text, String alt) {
            m_text = text;
            m_alt = alt == null || alt.length() == 0 ? text : alt;
        }

        public String getAlt() {
            return m_alt;
        }

        public String toString() {
            return StringUtils.escapeForHTML(m_text);
        }
    }
}
