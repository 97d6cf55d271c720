/*
 * onFailure receives either a String status message or a Throwable.
 */
package api;

/**
 * Receives an owner lookup's answer on the main thread.
 */
public interface OwnerListener {
    void onSuccess(Object result);

    void onFailure(Object result);
}
