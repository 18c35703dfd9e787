/*
 * Runs a session check on a timer while an activity is resumed. Each resume replaces the Timer and
 * schedules a task that asks the session service whether the user is signed in and hands the
 * result to LoginResultConsumer. Pausing cancels the timer and clears currentActivity. The timer
 * and subscriptions fields are shared between the lifecycle callbacks and the timer thread, and
 * both resume and each tick lock on this while touching them.
 */
package app.session;

import android.app.Activity;

import app.di.AppComponent;
import app.di.ViewUtils;

import com.velrerio.app.VelrerioApplication;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks user session every 1 minute when app in Foreground
 */
public final class KickerData extends ActivityLifecycleAdapter {
	public c0.b.p.a subscriptions = new c0.b.p.a();
	public Timer timer = new Timer();
	public VelrerioApplication app;
	public Activity currentActivity;

	public KickerData(VelrerioApplication velrerioApplication) {
		super();
		app = velrerioApplication;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		timer.cancel();
		currentActivity = null;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
		synchronized (this) {
			timer.cancel();
			// A cancelled java.util.Timer cannot schedule tasks again, so each resume needs a new
			// one.
			timer = new Timer();

			subscriptions.f();
		}
		final Timer tickTimer = timer;
		// The task starts after a 1000 ms delay and then repeats every 60000 ms, so the first
		// check comes one second after resume.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				KickerData kicker = KickerData.this;
				synchronized (kicker) {
					// A tick from a timer that a later resume has replaced returns without
					// checking, so only the newest timer acts.
					if (kicker.timer != tickTimer) {
						return;
					}
					// Each tick creates a new subscriptions container, and the new observer is
					// added to it.
					kicker.subscriptions = new c0.b.p.a();
					c0.b.l loginCheck = ((AppComponent) kicker.app.component).sessionServiceProvider.get().isSignedIn();
					c0.b.k mainThread = c0.b.o.a.a.a();
					Objects.requireNonNull(loginCheck);
					c0.b.s.e.d.h observedOnMain = new c0.b.s.e.d.h<>(loginCheck, mainThread);
					Boolean fallback = Boolean.FALSE;
					Objects.requireNonNull(fallback, "value is null");
					// Boolean.FALSE is passed as the fallback value along with the login check
					// observed on mainThread.
					c0.b.l withFallback = new c0.b.s.e.d.i<>(observedOnMain, null, fallback);
					BooleanPredicate predicate = BooleanPredicate.INSTANCE;
					LoginResultConsumer onSuccess = new LoginResultConsumer<>(kicker);
					c0.b.r.e onError = c0.b.s.b.a.e_3;
					c0.b.r.a onComplete = c0.b.s.b.a.c_4;
					c0.b.s.e.b.a observer = new c0.b.s.e.b.a<>(onSuccess, onError, onComplete);
					try {
						withFallback.d(new c0.b.s.e.b.b<>(observer, predicate));
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						c.h.a.a.z(e);
						NullPointerException npe = new NullPointerException("subscribeActual failed");
						npe.initCause(e);
						throw npe;
					}
					e0.n.c.g.e(observer, "sessionService.checkIsLo\u2026entActivity!!))\n        }");
					ViewUtils.addTo(observer, kicker.subscriptions);
				}
			}
		}, 1000, 60 * 1000); // 1 min
	}
}
