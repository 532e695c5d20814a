package austin.jspTools;

import austin.context.AustinContext;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;

/**
 * An HTML table of a page: a caption, column headings and rows of HTML cells (a row shorter than
 * the column count is filled up with empty cells). Unless told not to,
 * it sorts its rows by the column and order the request names (table_sort_column, and
 * table_sort_order 0 up, 1 down) when that column may be sorted; extra rows (such as a row to add
 * an entry) stay below the others. A partial table shows one page of rows, with links to the
 * other pages and sortable headings that call a JavaScript function of the page.
 */
public class TableBean {

    private final HttpServletRequest m_request;
    private final String m_caption;
    private final int m_columnCount;
    private final String[] m_headers;
    private final String[] m_sortHeaders;
    private final String m_sideLinks;
    private final ArrayList m_rows = new ArrayList();
    private final ArrayList m_extraRows = new ArrayList();
    private boolean[] m_sortColumns;
    private boolean m_sort = true;
    private int m_pageSize = 20;

    /** A row: its cells, their column spans (null: one each) and the HTML before and after it. */
    private static class Row {
        String[] cells;
        int[] spans;
        String before = "";
        String after = "";
    }

    /**
     * @param sortHeaders the tips of the sortable headings, null for the headings themselves
     * @param sideLinks   HTML shown beside the caption
     */
    public TableBean(HttpServletRequest request, AustinContext ctx, int pageId, String caption, int columnCount,
            String[] headers, String[] sortHeaders, String sideLinks) {
        m_request = request;
        m_caption = caption;
        m_columnCount = columnCount;
        m_headers = headers;
        m_sortHeaders = sortHeaders;
        m_sideLinks = sideLinks;
    }

    public void addRow(String[] cells) {
        addRow(cells, null);
    }

    public void addRow(String[] cells, int[] spans) {
        addRow(cells, spans, false, "", "");
    }

    /** An extra row is not sorted and stays below the others. */
    public void addRow(String[] cells, int[] spans, boolean bExtra, String before, String after) {
        Row row = new Row();
        row.cells = (String[]) cells.clone();
        row.spans = spans;
        row.before = before;
        row.after = after;
        (bExtra ? m_extraRows : m_rows).add(row);
    }

    /** The rows are shown in the order added (the caller sorted them). */
    public void dontSort() {
        m_sort = false;
    }

    /** Which columns may be sorted. */
    public void setSortColumns(boolean[] sortColumns) {
        m_sortColumns = sortColumns;
    }

    public void setPageSize(int pageSize) {
        m_pageSize = pageSize;
    }

    private int getRequestInt(String name) {
        return m_request == null ? -1 : StringUtils.checkInt(m_request.getParameter(name), -1);
    }

    private boolean isSortable(int column) {
        return m_sortColumns != null && column >= 0 && column < m_sortColumns.length && m_sortColumns[column];
    }

    /** The whole table. */
    public String displayTable() {
        return display(null, m_rows.size(), 0, null);
    }

    /**
     * The table as one page of totalRows rows, starting at startAtRow: the rows added are that
     * page. The paging links and sortable headings call jsFunction(startAtRow, sortOrder,
     * sortColumn); jsCode (which defines it) is written before the table.
     */
    public String displayPartialTable(int totalRows, int startAtRow, String jsFunction, String jsCode) {
        return display(jsFunction, totalRows, startAtRow, jsCode);
    }

    private String display(String jsFunction, int totalRows, int startAtRow, String jsCode) {
        final int sortColumn = getRequestInt("table_sort_column");
        final int sortOrder = Math.max(getRequestInt("table_sort_order"), 0);
        ArrayList rows = new ArrayList(m_rows);
        if (m_sort && isSortable(sortColumn)) {
            Collections.sort(rows, new Comparator() {
                public int compare(Object a, Object b) {
                    String s1 = StringUtils.checkString(cell((Row) a, sortColumn), "");
                    String s2 = StringUtils.checkString(cell((Row) b, sortColumn), "");
                    return sortOrder == 0 ? s1.compareTo(s2) : s2.compareTo(s1);
                }
            });
        }
        rows.addAll(m_extraRows);
        StringBuffer sb = new StringBuffer();
        if (jsCode != null) {
            sb.append("<script language=\"JavaScript\">\n").append(jsCode).append("\n</script>\n");
        }
        sb.append("<table class=table border=1 cellspacing=0 cellpadding=3>\n<caption align=top>")
                .append(StringUtils.checkString(m_caption, "")).append(StringUtils.checkString(m_sideLinks, ""));
        if (jsFunction != null && totalRows > m_pageSize) {
            int end = Math.min(totalRows, startAtRow + m_pageSize);
            sb.append("<br>Rows ").append(startAtRow + 1).append(" - ").append(end).append(" of ").append(totalRows);
            if (startAtRow > 0) {
                sb.append(" <a href='' onClick='").append(jsFunction).append('(').append(Math.max(0, startAtRow - m_pageSize))
                        .append(", ").append(sortOrder).append(", ").append(sortColumn).append("); return false;'>&lt; Previous</a>");
            }
            if (end < totalRows) {
                sb.append(" <a href='' onClick='").append(jsFunction).append('(').append(end).append(", ").append(sortOrder)
                        .append(", ").append(sortColumn).append("); return false;'>Next &gt;</a>");
            }
        }
        sb.append("</caption>\n<tr>");
        for (int c = 0; m_headers != null && c < m_headers.length; c++) {
            String header = StringUtils.checkString(m_headers[c], "");
            if (jsFunction != null && isSortable(c)) {
                int order = c == sortColumn && sortOrder == 0 ? 1 : 0;
                String tip = m_sortHeaders != null && m_sortHeaders[c] != null ? m_sortHeaders[c] : "sort";
                header = "<a href='' title=\"" + StringUtils.escapeForHTML(tip) + "\" onClick='" + jsFunction + "(0, " + order + ", " + c
                        + "); return false;'>" + header + "</a>" + (c == sortColumn ? (sortOrder == 0 ? " &#9650;" : " &#9660;") : "");
            }
            sb.append("<th>").append(header).append("</th>");
        }
        sb.append("</tr>\n");
        for (int r = 0; r < rows.size(); r++) {
            Row row = (Row) rows.get(r);
            sb.append(row.before).append("<tr>");
            int covered = 0;
            for (int c = 0; c < row.cells.length; c++) {
                int span = row.spans != null && c < row.spans.length ? row.spans[c] : 1;
                sb.append(span > 1 ? "<td colspan=" + span + ">" : "<td>").append(StringUtils.checkString(row.cells[c], ""))
                        .append("</td>");
                covered += Math.max(span, 1);
            }
            for (; covered < m_columnCount; covered++) {
                sb.append("<td></td>");
            }
            sb.append("</tr>").append(row.after).append('\n');
        }
        return sb.append("</table>\n").toString();
    }

    private static String cell(Row row, int column) {
        return column < row.cells.length ? row.cells[column] : null;
    }
}
