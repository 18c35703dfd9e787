/*
 * Maps each incoming String to an e0.e that holds the ProfileType fixed at construction together
 * with that string.
 */
package app.dashboard2;

import e0.n.c.g;

// Pairs the profile type with its location value
public final class LocationMapper<T, R> implements c0.b.r.h {
	public final ProfileType locationSource;

	@Override
	public Object a(Object it) {
		// Any value that is not a String fails here with ClassCastException.
		String locationValue = (String) it ;
		g.f(locationValue, "locationValue");
		return new e0.e<>(locationSource, locationValue);
	}

	public LocationMapper(ProfileType locationSource) {
		this.locationSource = locationSource;
	}

}
