/*
 * Wraps one stored sequence row, keyed by company, name, object id and object type, and hands out
 * numbers from it. The static factories look an existing row up and wrap it, returning null when
 * none matches. startSequence inserts a new row, taking its name, increment and start from
 * getStartIncrementName. getCurrentValue re-reads the row on each call. getNextValue reads the
 * stored value, adds the increment, writes the result back and commits on a connection of its own.
 * Instances made with the public constructor carry no row, so both value methods throw for them.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.db.Query;
import austin.db.QueryXML;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.CategoryTreeAttributeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.enum_.gen.SessionBeanEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgSeqSequence;
import austin.gendb.GenCtgSeqSequenceTable;
import austin.logger.Logger;
import austin.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategoryTree;

import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISequence;
import cyvalor.interfaces.IUnique;

public class Sequence implements ISequence
{
    private static Logger logger = Logger.getLogger(Sequence.class.getName());
    
    private AustinContext m_ctx;
    
    GenCtgSeqSequence m_db_seq;
    
    // *** Interface ISequence ***
    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_SEQUENCE_ENUM;
    }

    public String getType()
    {
        return SessionBeanEnum.SEQUENCE_ENUM.db;
    }

    public String getName()
    {
        return m_db_seq.getName();
    }

    public int getId()
    {
        // No per-instance id is kept for sequences; this always answers -1.
        return -1;
    }
    
    // *** static methods ***
    public static ISequence getSequence(AustinContext ctx, INode node, IUnique obj) throws AustinException
    {
        GenCtgSeqSequence gen_seq = null;

        // Only the name (element 0) is used here; the computed increment and start are ignored by
        // a lookup.
        String[] start_increment = getStartIncrementName(node, obj);
        String seq_name = start_increment[0];
        // The key includes the object's id and type, so the same sequence name on two catalogs
        // gives two independent rows.
        gen_seq = GenCtgSeqSequenceTable.getByNameObjectIdType(ctx,
                ctx.getCompanyId(),seq_name,obj.getId(),obj.getType());

        // A missing row yields null rather than an exception, so callers must test the result.
        if(gen_seq == null) return null;

        Sequence seq = new Sequence(ctx,gen_seq);
        return seq;
    }

    public static ISequence getSequenceByName(AustinContext ctx, String name) throws AustinException
    {
        GenCtgSeqSequence gen_seq =
            GenCtgSeqSequenceTable.getByName(ctx,
                                             ctx.getCompanyId(),name);

        if(gen_seq == null) return null;

        Sequence seq = new Sequence(ctx,gen_seq);
        return seq;
    }

    /**
     * Re-reads the row instead of trusting the cached copy, so values written by getNextValue or
     * by other sessions are seen; the fresh row also replaces m_db_seq.
     */
    public long getCurrentValue() throws AustinException
    {
        long value = -1;
        if (m_db_seq == null) {
            throw new AustinException("Error!!! sequence object has not been initialized");
        }

        GenCtgSeqSequence gen_seq = GenCtgSeqSequenceTable.getByNameObjectIdType( m_ctx,
            m_db_seq.getCompanyId(), getName(), m_db_seq.getObjectId(), m_db_seq.getObjectType() );

        if (gen_seq != null) {
            m_db_seq = gen_seq;
            value = m_db_seq.getValue();
        } else {
            // The row existed when this object was built but can no longer be found, so this is
            // reported as an error rather than returning -1.
            throw new AustinException("Error!!! sequence object has not been initialized");
        }
        
        return value;
    }

    /**
     * Example: stored value 10 and increment 5 give 15, which is both written back and returned,
     * so the stored value is the last number handed out.
     */
    public long getNextValue() throws AustinException
    {
        if (m_db_seq == null) {
            throw new AustinException("Error!!! sequence object has not been initialized");
        }

        Connection conn = m_ctx.getDBContext().getNewConnection();
        try {
            int[] intStmt = new int[2];
            String[] stringStmt = new String[2];
            intStmt[0] = m_db_seq.getCompanyId();
            intStmt[1] = m_db_seq.getObjectId();
            stringStmt[0] = m_db_seq.getName();
            stringStmt[1] = m_db_seq.getObjectType();

            // With auto-commit off, the read and the update below form one transaction that ends
            // at the commit.
            conn.setAutoCommit(false);
            PreparedStatement stmt =
               Query.getStatement(QueryXML.GET_SEQ_VAL_FOR_UPDATE,conn);

            Query.populateStmt(stmt, intStmt, stringStmt, QueryXML.GET_SEQ_VAL_FOR_UPDATE);

            ResultSet rs = stmt.executeQuery();
            long value = -1;

            rs.next();
            value = rs.getLong(1);

            // getLong returns 0 for SQL NULL, so wasNull is needed to tell an unset value from a
            // real zero.
            if(rs.wasNull()){
                throw new AustinException("Got null for sequence value");
            }

            long value_to_use = value;
            // The increment comes from the row cached in this object, not from the row just read.
            long increment = m_db_seq.getIncrement();
            long new_value = value_to_use + increment;

            String[] stringStmtUpd = new String[3];
            stringStmtUpd[0] = new StringBuffer().append(new_value).toString();
            stringStmtUpd[1] = m_db_seq.getObjectType();
            stringStmtUpd[2] = m_db_seq.getName();

            int[] intStmtUpd = new int[2];
            intStmtUpd[0] = m_db_seq.getCompanyId();
            intStmtUpd[1] = m_db_seq.getObjectId();

            PreparedStatement stmtUpd =
               Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, conn);
               
            Query.populateStmt(stmtUpd, intStmtUpd, stringStmtUpd, QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE);
            stmtUpd.executeUpdate();
            conn.commit();

            return new_value;
        }
        catch(Exception e)
        {
            // Any failure, including the null-value AustinException above, rolls back so no
            // half-done update stays. A rollback error is only logged, so the original cause is
            // the one rethrown.
            try {
                conn.rollback();
            } catch (SQLException sqle) {
                logger.error("Unexpected SQL Exception", sqle);
            }
            throw new AustinException("Error!!! Could not get the next sequence value for ", e);
        } finally {
                // Auto-commit is restored before the connection goes back, and the release sits in
                // an inner finally so it happens even if restoring fails.
                if (conn != null) {
                    try  {
                        conn.setAutoCommit(true);
                    } catch (SQLException sqle) {
                        logger.error("Unexpected SQL Exception", sqle);
                    } finally {
                        m_ctx.getDBContext().releaseNewConnection(conn);
                        conn = null;
                    }
                }
        }
    }
    
    /**
     * Returns {name, increment, start} as strings. The name defaults to object name, type and node
     * path joined by '_'. The increment and the node's start fall back to 1. A start set on a
     * catalog or category tree overrides the node's start. Example: node increment unset, node
     * start "100", catalog start "500" gives {name, "1", "500"}.
     */
    private static final String[] getStartIncrementName(INode node, IUnique obj) throws AustinException
    {
        Connection conn = null;
        
        long inc = -1;
        long start = -1;

        String name = node.getAttributeValue(SchemaFacetEnum.SEQUENCE_NAME_ENUM.db);
        name = StringUtils.checkString(name, obj.getName() + '_' + obj.getType() + '_' + node.getPath());

        String s_obj_start = null;
        if (obj instanceof ICatalog) {
            ICatalog catalog = (ICatalog)obj;
            s_obj_start = catalog.getAttributeValue(CatalogAttributeEnum.SEQUENCE_START_ENUM.db);
        } else if (obj instanceof ICategoryTree) {
            ICategoryTree ctg_tree = (ICategoryTree)obj;
            s_obj_start = ctg_tree.getAttributeValue(CategoryTreeAttributeEnum.SEQUENCE_START_ENUM.db);
        }

        String s_inc = node.getAttributeValue( SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM.db);
        String s_start = node.getAttributeValue(SchemaFacetEnum.SEQUENCE_START_ENUM.db);

        long linc = StringUtils.checkLong(s_inc, 1);
        long lstart = StringUtils.checkLong(s_start, 1);

        inc = linc;
        start = lstart;
        long obj_start = StringUtils.checkLong(s_obj_start, lstart);
        start = obj_start;

        inc = linc;
        return new String[] {name,
                             new StringBuffer().append(inc).toString(),
                             new StringBuffer().append(start).toString()};
    }

    /**
     * The array order is name, increment, start, matching the parameters of the overload below.
     * The strings are parsed back with a fallback of 1.
     */
    public static long startSequence(AustinContext ctx, INode node, IUnique obj) throws AustinException
    {
        String[] inc_start_name = getStartIncrementName(node, obj);
        
        return startSequence(ctx,
                inc_start_name[0],
                StringUtils.checkInt(inc_start_name[1], 1),
                StringUtils.checkInt(inc_start_name[2], 1),
                obj.getType(), obj.getId());
    }

    /**
     * Inserts a new row for the context's company and the given object, then returns start
     * unchanged. Any failure is wrapped with the sequence name, and the connection is released on
     * every path.
     */
    public static long startSequence(AustinContext ctx,
                                     String name, long increment,
                                     long start, String object_type, 
                                     int object_id) throws AustinException
    {
        Connection conn = ctx.getDBContext().getNewConnection();

        try {
            String[] stringStmt = new String[4];
            stringStmt[0] = object_type;
            stringStmt[1] = name;
            stringStmt[2] = new StringBuffer().append(increment).toString();
            stringStmt[3] = new StringBuffer().append(start).toString();

            int[] intStmt = new int[2];
            intStmt[0] = ctx.getCompanyId();
            intStmt[1] = object_id;

            PreparedStatement stmt =
                Query.getStatement(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT,conn);

            Query.populateStmt(stmt, intStmt, stringStmt, QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT);
            stmt.executeUpdate();
        } catch(Exception e) {
            throw new AustinException("Error!!! Could not create sequence for " + name, e);
        } finally {
            if(conn != null){
                ctx.getDBContext().releaseNewConnection(conn);
                conn = null;
            }
        }

        return start;
    }

    // *** private methods ***
    private final void initFields()
    {
        m_ctx = null;
        m_db_seq = null;
    }

    private Sequence(AustinContext ctx, GenCtgSeqSequence seq)
    {
        initFields();
        m_ctx = ctx;
        m_db_seq = seq;
    }

    /**
     * No row is attached, so getCurrentValue and getNextValue throw on this instance.
     */
    public Sequence(AustinContext ctx)
    {
        initFields();
        m_ctx = ctx;
        m_db_seq = null;
    }

}
