// A small stand-in of the AutoAdapter library's Renderer annotation, written for this project, since the served package can't run here.
package com.bravodex.autoadapter.annotations;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view holder class a renderable binds to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Renderer {
    Class<? extends AutoViewHolder> value();
}
