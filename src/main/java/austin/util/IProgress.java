package austin.util;

/**
 * Where a running job reports how far it has come.
 */
public interface IProgress {

    /** The part of the work done, 1 to 100. */
    void setPercentCompleted(int nPercent);
}
