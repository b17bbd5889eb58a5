/*
 * Declares VideoSize as an empty public class with no members of its own.
 */
package player;

public class VideoSize {
}
