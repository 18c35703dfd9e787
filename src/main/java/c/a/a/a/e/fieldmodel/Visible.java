package c.a.a.a.e.fieldmodel;

/**
 * Interface that can be used to check if a form element is visible or not.
 */
public interface Visible {
    /**
     * Determine whether the element should be visible or not.
     */
    boolean isVisible();
}
