package app.dashboard2;

import e0.n.c.g;

// We need nothing from the download results.
public final class AllSucceededMapper<T, R> implements c0.b.r.h {
	public final static AllSucceededMapper INSTANCE = new AllSucceededMapper();

	@Override
	public Object a(Object it) {
		g.f((Object[]) it, "it");
		return false;
	}
}
