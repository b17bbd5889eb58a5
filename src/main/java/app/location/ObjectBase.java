/*
 * An empty package-private superclass of ObjectUtils.
 */
package app.location;

class ObjectBase {
}
