/*
 * Proceeds with the chain's current request and returns the response it gets.
 */
package app.session.network;

import e0.n.c.g;

import i0.f0_2;
import i0.k0.g.f;
import i0.u;

/**
 * Passes each request on unchanged.
 */
public final class RequestInterceptor implements u {

	@Override
	public f0_2 a(u.a chain) {
		g.f(chain, "chain");
		// The chain is cast to f, so a chain of any other type throws ClassCastException.
		f realChain = (f) chain;
		f0_2 response = realChain.a(realChain.f);
		g.e(response, "chain.proceed(request)");
		return response;
	}
}
