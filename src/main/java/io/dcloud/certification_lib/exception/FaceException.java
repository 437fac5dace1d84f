/*
 * Checked exception that carries only a message string and no cause.
 */
package io.dcloud.certification_lib.exception;

/**
 * Error passed to OnResultListener.onError.
 */
public class FaceException extends Exception {
    public FaceException(String message) {
        super(message);
    }
}
