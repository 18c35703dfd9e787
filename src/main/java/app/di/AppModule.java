/*
 * Empty module class that many providers here receive and keep as a field.
 */
package app.di;

public class AppModule {

}
