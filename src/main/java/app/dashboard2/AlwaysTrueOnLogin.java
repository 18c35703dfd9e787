/*
 * Casts each incoming value to l0.o, passes it to g.f, and then maps it to true.
 */
package app.dashboard2;

import e0.n.c.g;

public final class AlwaysTrueOnLogin<T, R> implements c0.b.r.h {
	public final static AlwaysTrueOnLogin INSTANCE = new AlwaysTrueOnLogin();

	@Override
	public Object a(Object o) {
		g.f((l0.o) o, "it");
		return true;
	}
}
