package de.bridavio.promanagement.base.views;

/**
 * A common view abstract object that can attach to some presenter object.
 */
public interface IView {
}
