/*
 * Receives an int step number when a step starts, ends or fails.
 */
package app.status;

public interface StatusCallback {
    void onStepStart(int step);
    void onStepEnd(int step);
    void onStepFailed(int step);
    void get(int step);
}
