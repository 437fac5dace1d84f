/*
 * Callback pair: onResult receives the typed result, onError a FaceException.
 */
package io.dcloud.certification_lib.model;

import io.dcloud.certification_lib.exception.FaceException;

public interface OnResultListener<T> {

  void onResult(T result);

  void onError(FaceException error);
}
