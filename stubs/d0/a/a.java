// Stand-in for javax.inject.Provider under its renamed name (get keeps its real name).
package d0.a;

public interface a<T> extends javax.inject.Provider<T> {
}
