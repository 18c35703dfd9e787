/*
 * Empty module class that GatewayServiceProvider receives and keeps as its module field.
 */
package app.di;

public class ContextModule {

}
