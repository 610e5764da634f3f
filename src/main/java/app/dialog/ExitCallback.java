/*
 * Lets the host decide how rating happens; ExitDialog calls rateApp on a tap.
 */
package app.dialog;

/**
 * What the exit dialog's rate button does.
 */
public interface ExitCallback {
    void rateApp();
}
