// Stand-in for com.squareup.picasso.RequestHandler under its renamed name.
package c.g.a;

import com.squareup.picasso.RequestHandler;

public abstract class x extends RequestHandler {
}
