package com.bravodex.autoadapter.structures;

import com.bravodex.autoadapter.renderables.IRenderable;

import java.util.List;

/**
 * Describes an adapter that holds and orders renderable items.
 */
public interface IAdapter {

    /**
     * Returns true if items represent the same object or false if they are different.
     *
     * @param renderable1 the first item to compare (can't be null).
     * @param renderable2 the second item to compare (can't be null).
     * @return true if items represent the same object or false if they are different.
     */
    boolean areItemsTheSame(IRenderable renderable1, IRenderable renderable2);

    /**
     * Returns true if the shown content in UI is the same, false otherwise.
     * This method will be called by the adapter only if areItemsTheSame
     * returns true for the given items.
     *
     * @param renderable1 the first item to compare content (can't be null).
     * @param renderable2 the second item to compare content (can't be null).
     * @return true if the shown content in UI is the same, false otherwise.
     */
    boolean areContentsTheSame(IRenderable renderable1, IRenderable renderable2);

    /**
     * Compares two objects in order to know in which order appears each one.
     *
     * @param renderable1 the first item to compare content (can't be null).
     * @param renderable2 the second item to compare content (can't be null).
     * @return ZERO : if obj1 = obj2 , NEGATIVE if obj1 < obj2, POSITIVE otherwise.
     */
    int compare(IRenderable renderable1, IRenderable renderable2);

    /***
     * Get the item by index
     *
     * @param index position of item
     */
    IRenderable getItem(int index);

    /**
     * Add a new item into the list and position depends on compare() method.
     *
     * @param renderable the new item to add.
     */
    void add(IRenderable renderable);

    /**
     * Add a new list of item into the global list and position depends on compare() method.
     *
     * @param renderables the new list of items to add.
     */
    void addAll(List<? extends IRenderable> renderables);

    /**
     * Add a new list of item into the global list and position depends on compare() method.
     *
     * @param renderables the new list of items to add.
     */
    void addAll(IRenderable... renderables);

    /**
     * Update a view item
     */
    void update(int index, IRenderable renderable);

    /***
     * Get position of item in the list
     */
    int indexOf(IRenderable renderable);

    /**
     * Remove the item in the specific position.
     *
     * @param index position of the item for remove it.
     */
    void remove(int index);

    /**
     * Remove the item and position depends on indexOf() method.
     *
     * @param renderable the item to remove it.
     */
    void remove(IRenderable renderable);

    /**
     * Remove all items.
     */
    void removeAll();
}
