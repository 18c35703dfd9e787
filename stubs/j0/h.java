// Stand-in for okio.BufferedSource under its renamed name. The code only passes it around (from
// j0.f and j0.s to a response body), so it gives the real BufferedSource it stands for.
package j0;

public interface h {
    okio.BufferedSource delegate();
}
