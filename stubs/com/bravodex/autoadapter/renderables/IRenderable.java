// A small stand-in of the AutoAdapter library's IRenderable, written for this project, since the served package can't run here.
package com.bravodex.autoadapter.renderables;

/**
 * An item an AutoAdapter shows.
 */
public interface IRenderable {
}
