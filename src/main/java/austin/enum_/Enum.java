package austin.enum_;

import austin.context.AustinContext;

/**
 * Base of the localized enumerations: each value has a db name (stored in rows and used as a
 * key), an int value, and a display string read from the messages by its ResourceList id.
 * Values are unique instances, compared by identity.
 */
public abstract class Enum {

    public final String db;
    public final int num;
    protected final int strIndex;

    protected Enum(String dbName, int strIndex, int intValue) {
        this.db = dbName;
        this.strIndex = strIndex;
        this.num = intValue;
    }

    /** The display string in the context's messages. */
    public String toString(AustinContext ctx) {
        return ctx.getMessage(strIndex, null);
    }

    public String toString() {
        return db;
    }
}
