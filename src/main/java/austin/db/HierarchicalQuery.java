package austin.db;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs Oracle's hierarchical queries on the database that stands in for Oracle (H2), which has no
 * CONNECT BY: "SELECT cols FROM table CONNECT BY PRIOR a = b [AND cond] START WITH start [ORDER BY
 * order]" becomes a recursive query over the table's rows. The rows matching start are level 1;
 * the rows whose b equals the a of a row of level n, and that meet cond, are level n + 1. LEVEL in
 * the columns and the order is the row's level.
 */
public final class HierarchicalQuery {

    private static final Pattern CONNECT_BY = Pattern.compile(
            "^\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)\\s+CONNECT\\s+BY\\s+PRIOR\\s+(\\w+)\\s*=\\s*(\\w+)(.*?)"
            + "\\s+START\\s+WITH\\s+(.+?)(?:\\s+ORDER\\s+BY\\s+(.+?))?\\s*$",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private static final Pattern LEVEL = Pattern.compile("\\blevel\\b", Pattern.CASE_INSENSITIVE);

    private HierarchicalQuery() {
    }

    /** The query as the database runs it: a hierarchical query rewritten, any other unchanged. */
    public static String toRecursive(String sql) {
        Matcher m = CONNECT_BY.matcher(sql);
        if (!m.matches()) {
            return sql;
        }
        String table = m.group(2);
        String prior = m.group(3);
        StringBuffer q = new StringBuffer("WITH RECURSIVE h_(h_rid, h_lvl, h_prior) AS (SELECT _ROWID_, 1, ")
                .append(prior).append(" FROM ").append(table).append(" WHERE (").append(m.group(6))
                .append(") UNION ALL SELECT ").append(table).append("._ROWID_, h_lvl + 1, ").append(table).append('.')
                .append(prior).append(" FROM ").append(table).append(", h_ WHERE ").append(table).append('.')
                .append(m.group(4)).append(" = h_prior ").append(m.group(5)).append(") SELECT ")
                .append(LEVEL.matcher(m.group(1)).replaceAll("h_lvl")).append(" FROM ").append(table)
                .append(", h_ WHERE ").append(table).append("._ROWID_ = h_rid");
        if (m.group(7) != null) {
            q.append(" ORDER BY ").append(LEVEL.matcher(m.group(7)).replaceAll("h_lvl"));
        }
        return q.toString();
    }
}
