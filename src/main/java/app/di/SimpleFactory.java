/*
 * Creates a new small value object on each get call, chosen by kind: a rate window, default
 * options, a system clock source, or a wall clock for any other kind.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import app.limits.RateWindow;

import app.options.DefaultOptions;

import app.provider.InstanceProvider;

import app.time.SystemClockSource;
import app.time.WallClock;

public final class SimpleFactory implements InstanceProvider {
	public final int kind;

	public SimpleFactory(final int kind) {
		this.kind = kind;
	}

	/**
	 * The container argument is not stored, so both constructors behave alike.
	 */
	public SimpleFactory(final AppComponent container, final int kind) {
		this.kind = kind;
	}

	@Override
	public Object get() {
		switch (kind) {
			case 0: {
					// The arguments are 1 and one day in milliseconds, 86,400,000.
					final RateWindow rateWindow = new RateWindow(
							1L,
							TimeUnit.DAYS.toMillis(1L));
					return rateWindow;
				}
			case 1: {
					final DefaultOptions defaultOptions = new DefaultOptions();
					return defaultOptions;
				}
			case 2: {
					final SystemClockSource clockSource = new SystemClockSource();
					return clockSource;
				}
			default: {
					final WallClock wallClock = new WallClock();
					return wallClock;
				}
		}
	}
}
