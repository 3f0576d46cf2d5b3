package de.bridavio.promanagement.helpers;

import rx.functions.Action1;

/**
 * Subscriber callbacks that ignore what they get.
 */
public final class EmptyAction {

    public static final Action1<Object> NEXT = o -> { };
    public static final Action1<Throwable> ERROR = throwable -> { };

    private EmptyAction() {
    }
}
