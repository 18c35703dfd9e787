package com.velrerio.api.objects.api;

/**
 * The forms of the objects service. No call of it is made yet.
 */
public interface FormApi {
}
