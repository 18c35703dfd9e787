/*
 * Empty module class that the passport providers receive and keep as their module field.
 */
package app.di;

public final class ApiModule {

}
