/*
 * Tests the database layer through the DBContext of AustinContext and through the LiteDBManager
 * connection pool. It covers generated table calls and named queries on the lock table, pooling
 * and statement reuse, and connections opened at once on a new H2 database. It also covers paging,
 * counting and sorting of raw queries, transactions, batches, lock info text and SQL sequences.
 * The tests that create tables drop them again at the end. Visibility is checked through a second
 * AustinContext, which does not see uncommitted work.
 */
package austin.db;

import austin.context.AustinContext;
import austin.context.common.DBContext;
import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;
import austin.gendb.GenUtlLckLock;
import austin.gendb.GenUtlLckLockTable;
import norvano.common.LockInfo;

import org.junit.Test;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DbLayerTest {

    /**
     * Runs the SQL through the context's DBContext and returns the rows as string arrays.
     */
    private static String[][] rows(AustinContext ctx, String sql) throws AustinException {
        return ctx.getDBContext().executeQuery(sql);
    }

    @Test
    public void namedUpdateAndQueryBindInDescriptorOrder() throws Exception {
        AustinContext ctx = new AustinContext();
        // GEN_UTL_LCK_LOCK_INSERTALL takes INT, STRING, STRING, INT from two arrays.
        assertEquals(1, GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(4711, "ITEM", "M", 0)));
        // The second row differs from the first only in type S and counter 7, so one object then
        // has both a master and a slave lock row.
        assertEquals(1, GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(4711, "ITEM", "S", 7)));
        // The master lock query returns only the row of type M.
        String[][] master = (String[][]) QueryExec.getMasterLockQ(ctx, 4711, "ITEM").execute();
        assertEquals(1, master.length);
        assertEquals("M", master[0][0]);
        // Only the S row is deleted, then the M row by its full key, which leaves no rows for
        // object 4711.
        assertEquals(1, QueryExec.deleteAllSlaveLocks(ctx, 4711, "ITEM"));
        assertEquals(1, GenUtlLckLockTable.delByIdTypeCounter(ctx, 4711, "ITEM", "M", 0));
        assertEquals(0, rows(ctx, "SELECT * FROM tutl_lck_lock WHERE lck_object_id = 4711").length);
    }

    /** A connection handed back twice is pooled once, so two callers never share it; its statements are kept for reuse. */
    @Test
    public void aConnectionReturnedTwiceIsHandedOutOnce() throws Exception {
        LiteDBManager pool = new LiteDBManager();
        Connection conn = pool.getConnection();
        pool.closeConnection(conn);
        // The second close of the same connection must not add it to the pool a second time.
        pool.closeConnection(conn);
        Connection first = pool.getConnection();
        assertSame(conn, first);
        // The pool holds the connection once, so the next request gets a different connection.
        assertNotSame(first, pool.getConnection());
        // Asking twice for the same query on the same connection returns the same statement
        // object.
        assertSame(Query.getStatement(QueryXML.GET_MASTER_LOCK, first), Query.getStatement(QueryXML.GET_MASTER_LOCK, first));
    }

    /** Four connections opened at once on a new database (each connection runs the schema script) all work. */
    @Test
    public void connectionsOpenedAtOnceOnANewDatabaseWork() throws Exception {
        // The old URL is restored in finally, so later tests use their usual database even if this
        // one fails.
        String testUrl = System.getProperty("db_url");
        // nanoTime gives a new database file each run, so the schema script in INIT meets an empty
        // database.
        System.setProperty("db_url", "jdbc:h2:./target/db/new" + System.nanoTime()
                + ";MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:db/schema.sql'");
        try {
            LiteDBManager pool = new LiteDBManager();
            Thread[] threads = new Thread[4];
            // Threads add to the list concurrently, so it is synchronized.
            List failures = Collections.synchronizedList(new ArrayList());
            for (int i = 0; i < threads.length; i++) {
                threads[i] = new Thread(() -> {
                    try {
                        pool.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM tsec_cmp_company").close();
                    } catch (Exception e) {
                        // An exception inside a thread would not fail the test, so it is recorded
                        // and checked once every thread has been joined.
                        failures.add(e);
                    }
                });
                threads[i].start();
            }
            for (int i = 0; i < threads.length; i++) {
                threads[i].join();
            }
            assertEquals("[]", failures.toString());
        } finally {
            System.setProperty("db_url", testUrl);
        }
    }

    @Test
    public void rawQueriesPageSortAndCount() throws Exception {
        AustinContext ctx = new AustinContext();
        DBContext db = ctx.getDBContext();
        db.executeUpdate("CREATE TABLE t_page (n INT)");
        for (int i = 1; i <= 5; i++) {
            db.executeUpdate("INSERT INTO t_page VALUES (" + i + ")");
        }
        IQuery q = db.newQuery("SELECT n FROM t_page ORDER BY n");
        // The count query gives the total of 5 rows.
        assertEquals("5", ((String[][]) q.getCountQuery().execute())[0][0]);
        // Rows are numbered from 0 and the range end is excluded: for n = 1 to 5, (1, 3) gives
        // positions 1 and 2, which hold 2 and 3.
        String[][] page = (String[][]) q.getRangeQuery(1, 3).execute();
        assertEquals(2, page.length);
        assertEquals("2", page[0][0]);
        assertEquals("3", page[1][0]);
        // Start 0 and end 3 give the first three rows.
        assertEquals(3, db.executeQuery("SELECT n FROM t_page ORDER BY n", 0, 3).length);
        // Ordering by column 0 with false sorts descending, so 5 comes first.
        String[][] desc = (String[][]) db.newQuery("SELECT n FROM t_page").getOrderByQuery(0, false).execute();
        assertEquals("5", desc[0][0]);
        db.executeUpdate("DROP TABLE t_page");
    }

    @Test
    public void transactionsCommitAndRollBack() throws Exception {
        AustinContext ctx = new AustinContext();
        DBContext db = ctx.getDBContext();
        db.executeUpdate("CREATE TABLE t_tx (n INT)");
        db.useTransaction();
        db.executeUpdate("INSERT INTO t_tx VALUES (1)");
        // The insert stays unseen by a second context while the transaction is open.
        assertEquals(0, rows(new AustinContext(), "SELECT * FROM t_tx").length);
        db.rollback();
        // Rolling back ends the transaction and discards the insert.
        assertFalse(db.inTransaction());
        assertEquals(0, rows(ctx, "SELECT * FROM t_tx").length);
        db.useTransaction();
        db.executeUpdate("INSERT INTO t_tx VALUES (2)");
        db.commit();
        // After the commit the second context sees the row.
        assertEquals("2", rows(new AustinContext(), "SELECT n FROM t_tx")[0][0]);
        db.executeUpdate("DROP TABLE t_tx");
    }

    @Test
    public void batchesRunOnCommitOrAreCancelled() throws Exception {
        AustinContext ctx = new AustinContext();
        DBContext db = ctx.getDBContext();
        db.executeUpdate("CREATE TABLE t_batch (n INT)");
        db.useBatch();
        // In batch mode the update still reports 1, but another context sees no row until
        // commitBatch.
        assertEquals(1, db.executeUpdate("INSERT INTO t_batch VALUES (1)"));
        assertEquals(1, GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(4712, "ITEM", "M", 0)));
        assertEquals(0, rows(new AustinContext(), "SELECT * FROM t_batch").length);
        db.commitBatch();
        assertEquals(1, rows(ctx, "SELECT * FROM t_batch").length);
        // The generated lock insert made during the batch is present after commitBatch.
        assertEquals(1, rows(ctx, "SELECT * FROM tutl_lck_lock WHERE lck_object_id = 4712").length);
        db.useBatch();
        db.executeUpdate("INSERT INTO t_batch VALUES (2)");
        // Cancelling drops the queued insert, so the commitBatch after it adds nothing and one row
        // remains.
        db.cancelBatch();
        db.commitBatch();
        assertEquals(1, rows(ctx, "SELECT * FROM t_batch").length);
        GenUtlLckLockTable.delByIdTypeCounter(ctx, 4712, "ITEM", "M", 0);
        db.executeUpdate("DROP TABLE t_batch");
    }

    @Test
    public void lockInfoNamesTheBusyCatalog() throws Exception {
        AustinContext ctx = new AustinContext();
        ctx.getDBContext().executeUpdate(
                "INSERT INTO tctg_ctg_catalog (ctg_company_id, ctg_id, ctg_name) VALUES (1, 4713, 'Shoes')");
        LockInfo info = new LockInfo(4713, LockObjectEnum.CATALOG_ENUM, LockInfo.WRITE_LOCK);
        // The text names the catalog by the name stored for its id.
        assertEquals("Lock Busy for catalog [Shoes]", info.toString(ctx));
        // An entity that is not there gives the error text instead of an exception.
        assertTrue(new LockInfo(4714, LockObjectEnum.CATALOG_ENUM, LockInfo.WRITE_LOCK).toString(ctx)
                .startsWith("Generic Eror "));
    }

    @Test
    public void sqlSequenceIsCreatedAndDropped() throws Exception {
        AustinContext ctx = new AustinContext();
        // The name fills {0} in the SQL.
        SqlSequence seq = new SqlSequence(ctx, "s_test_seq", "CREATE SEQUENCE {0} START WITH 5");
        seq.create();
        assertEquals("5", rows(ctx, "SELECT s_test_seq.NEXTVAL FROM dual")[0][0]);
        seq.create(true);
        // Another 5 rather than 6 shows that create(true) made the sequence anew.
        assertEquals("5", rows(ctx, "SELECT s_test_seq.NEXTVAL FROM dual")[0][0]);
        assertTrue(seq.drop());
        // With true, dropping a sequence that no longer exists returns false; with false it throws
        // an AustinException.
        assertFalse(seq.drop(true));
        try {
            seq.drop(false);
            fail("dropping a missing sequence must fail");
        } catch (AustinException expected) {
        }
    }
}
