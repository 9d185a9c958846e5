/*
 * Shared single instances of the success and in-progress states.
 */
package app.work;

public interface ResultStates {
    SuccessState  success = new SuccessState();
    InProgressState  inProgress = new InProgressState();
}
