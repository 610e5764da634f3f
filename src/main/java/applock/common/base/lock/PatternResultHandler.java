/*
 * Callback by which a lock screen reports its outcome for a package.
 */
package applock.common.base.lock;

/**
 * The overlay lock's result for a package; SUCCESS with "" only dismisses the lock.
 */
public interface PatternResultHandler extends LockResultListener {
    void onResult(LockResultListener.Result result, String packageName);
}
