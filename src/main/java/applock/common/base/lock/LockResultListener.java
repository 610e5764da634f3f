/*
 * Declares no methods, only the two-value Result enum.
 */
package applock.common.base.lock;

/**
 * Receives the overlay lock's results (through PatternResultHandler).
 */
public interface LockResultListener {
    enum Result { SUCCESS, FAILED }
}
