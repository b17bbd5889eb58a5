/*
 * Declares Metadata as an empty public class with no members of its own.
 */
package player;

public class Metadata {
}
