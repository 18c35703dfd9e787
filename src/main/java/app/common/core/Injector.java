package app.common.core;

/**
 * What an activity's getInjector() hands out: the component that supplies a screen's dependencies.
 */
public interface Injector {
}
