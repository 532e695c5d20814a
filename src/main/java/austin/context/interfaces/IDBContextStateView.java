package austin.context.interfaces;

/**
 * A debug view of a DB context's state; toString() shows it.
 */
public interface IDBContextStateView extends IManager {

    String toString();
}
