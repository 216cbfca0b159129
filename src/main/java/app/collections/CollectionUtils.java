package app.collections;

/**
 * The superclass of the collection helpers.
 */
class CollectionUtils {
}
