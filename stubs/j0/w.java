// Stand-in for okio.Sink under its renamed name: a Sink that hands everything on to the real one.
package j0;

import okio.ForwardingSink;
import okio.Sink;

public class w extends ForwardingSink {
    public w(Sink delegate) {
        super(delegate);
    }
}
