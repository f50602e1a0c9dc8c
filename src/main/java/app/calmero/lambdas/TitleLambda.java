/*
 * Runs the stored action and returns Unit; both switch branches do the same, so the kind value
 * does not change the outcome.
 */
package app.calmero.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda implementation of {@link Function0} - invokes the action.
 */
public final class TitleLambda implements Function0 {

	public final int kind;
	public final ActionFactory action;

	public TitleLambda(ActionFactory actionFactory, int i) {
		this.kind = i;
		this.action = actionFactory;
	}

	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0:
				this.action.invoke();
				return Unit.INSTANCE;
			default:
				this.action.invoke();
				return Unit.INSTANCE;
		}
	}
}
