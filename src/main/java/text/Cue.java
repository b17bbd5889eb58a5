/*
 * Declares Cue as an empty public class with no members of its own.
 */
package text;

public class Cue {
}
