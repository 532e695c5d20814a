package austin.enum_;

import austin.context.AustinContext;

/**
 * Base of the enumerations whose string is not translated: keys, paths and codes. Each value has
 * a db name, a string value and an int value. Values are unique instances, compared by identity.
 */
public abstract class NonLocalizedEnum {

    public final String db;
    public final String str;
    public final int num;

    protected NonLocalizedEnum(String dbName, String strValue, int intValue) {
        this.db = dbName;
        this.str = strValue;
        this.num = intValue;
    }

    public String toString(AustinContext ctx) {
        return str;
    }

    public String toString() {
        return str;
    }
}
