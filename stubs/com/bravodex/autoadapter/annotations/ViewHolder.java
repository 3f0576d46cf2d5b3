// A small stand-in of the AutoAdapter library's ViewHolder annotation, written for this project, since the served package can't run here.
package com.bravodex.autoadapter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout a view holder class is inflated from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewHolder {
    int value();
}
