package austin.context.interfaces;

import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;

/**
 * Locks on entities, held in the lock table. Each method answers whether the lock was granted.
 */
public interface ILockingContext {

    boolean getWriteLockForEntity(int entId, LockObjectEnum entType, boolean wait) throws AustinException;

    boolean getWriteLockForEntity(int entId, LockObjectEnum entType, int timeout) throws AustinException;

    boolean getWriteLockForEntity(int entId, LockObjectEnum entType, boolean wait, int timeout,
            boolean exclusive) throws AustinException;

    boolean getReadLockForEntity(int entId, LockObjectEnum entType, int timeout) throws AustinException;

    boolean getReadLockForEntity(int entId, LockObjectEnum entType, boolean wait, int timeout,
            boolean exclusive) throws AustinException;
}
