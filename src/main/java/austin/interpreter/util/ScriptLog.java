package austin.interpreter.util;

import austin.error.AustinException;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a script's errors, warnings and rejected input lines, one a line, and counts the errors
 * and warnings in the run's stats. A null writer or null stats is skipped.
 */
public final class ScriptLog {

    private ScriptLog() {
    }

    /** Writes "key: msg" to the error writer and counts an error. */
    public static void writeError(ScriptStats stats, Writer err, String key, String msg) throws AustinException {
        if (stats != null) {
            stats.incrErrorCnt();
        }
        write(err, key + ": " + msg);
    }

    /** Writes "key: msg" to the warning writer and counts a warning. */
    public static void writeWarning(ScriptStats stats, Writer wrn, String key, String msg) throws AustinException {
        if (stats != null) {
            stats.incrWarningCnt();
        }
        write(wrn, key + ": " + msg);
    }

    /** Copies a rejected input line to the rejected-lines writer, so it can be loaded again. */
    public static void writeErrorLine(ScriptStats stats, Writer errLines, String line) throws AustinException {
        if (line != null) {
            write(errLines, line);
        }
    }

    private static void write(Writer out, String text) throws AustinException {
        if (out == null) {
            return;
        }
        try {
            out.write(text + "\n");
            out.flush();
        } catch (IOException e) {
            throw new AustinException(e);
        }
    }
}
