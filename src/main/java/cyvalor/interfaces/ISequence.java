package cyvalor.interfaces;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;

/**
 * A named counter kept in the database, such as the one that numbers a sequence-typed attribute.
 */
public interface ISequence extends IUnique {

    ScriptContextEnum getScriptContextType();

    long getCurrentValue() throws AustinException;

    /** Raises the stored value by the increment and returns the new value. */
    long getNextValue() throws AustinException;
}
