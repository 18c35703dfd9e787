/*
 * Answers whether an Intent can be handled; ActivityResolver implements it.
 */
package app.di;

import android.content.Intent;

public interface IntentResolver {
    boolean canHandle(Intent intent);
}
