// A small stand-in of the AutoAdapter library's Renderable, written for this project, since the served package can't run here.
package com.bravodex.autoadapter.renderables;

/**
 * An item that binds itself to the view holder named by its @Renderer annotation.
 */
public abstract class Renderable<VH extends AutoViewHolder> implements IRenderable {
    public abstract void apply(VH holder);
}
