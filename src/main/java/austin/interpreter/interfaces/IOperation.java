package austin.interpreter.interfaces;

import austin.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One node of a parsed script: a built-in function, a variable, a statement or a block. Running it
 * with the script's variables gives its value.
 */
public interface IOperation {

    /** Takes the argument operations of a call, in the order they are written. */
    void init(ArrayList children) throws AustinException;

    /** Runs the operation on the variables; a constant operation also runs with null. */
    Object invoke(HashMap vars) throws AustinException;

    /** True when the value is known without running, so it can be folded in. */
    boolean isConstant();
}
