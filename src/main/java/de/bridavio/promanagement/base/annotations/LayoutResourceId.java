package de.bridavio.promanagement.base.annotations;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This class is an annotation that marks a class with the id of its layout resource.
 * In runtime developers can acquire layout resource id via reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutResourceId {
    /**
     * Read by BaseFragment.getLayoutId through reflection, so RUNTIME retention is required;
     * otherwise getAnnotation returns null.
     */
    @LayoutRes int value();
}
