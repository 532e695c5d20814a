package austin.db;

/**
 * The catalogue of stored-procedure calls: callStubs[id] is the JDBC call text, such as
 * "{call NAME(?,?)}", and callSemantics[id] gives per placeholder 0 for an input and 1 for an
 * output parameter. The program defines no procedure yet.
 */
public class ProcXML {

    public static final int LAST = 0;

    public static final String[] callStubs = new String[LAST];

    public static final int[][] callSemantics = new int[LAST][];
}
