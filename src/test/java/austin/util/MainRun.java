package austin.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;

/**
 * Runs a tool's main in the test JVM: System.exit is trapped (the status of the first kept, as the
 * JVM would end there; -1 when the tool returns without it), and what the tool writes to standard output and error is kept.
 */
public class MainRun {

    public interface Main {
        void run() throws Exception;
    }

    public int status = -1;
    public String out;
    public String err;

    public MainRun(Main main) throws Exception {
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ByteArrayOutputStream e = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true, "UTF-8"));
        System.setErr(new PrintStream(e, true, "UTF-8"));
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int s) {
                if (status == -1) {
                    status = s;
                }
                throw new SecurityException("exit " + s);
            }
        });
        try {
            main.run();
        } catch (SecurityException trapped) {
            // the trapped exit
        } finally {
            System.setSecurityManager(null);
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        out = o.toString("UTF-8").replace(System.lineSeparator(), "\n");
        err = e.toString("UTF-8").replace(System.lineSeparator(), "\n");
    }
}
