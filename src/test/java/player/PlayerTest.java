/*
 * Tests of value equality in the player types. Command sets compare by their members, however and
 * in whatever order those members were added. Position info has an isSamePosition check that is
 * looser than equals.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayerTest {

    @Test
    public void commandsBuildersCompareBySet() {
        // addIf with false adds nothing, so a holds 1, 2 and 3.
        Player.Commands a = new Player.Commands.Builder().add(1).addCommands(2, 3).addIf(9, false).build();
        // Adding 3 again to a copy of a's members leaves the set unchanged, so b equals a.
        Player.Commands b = new Player.Commands.Builder().addAll(a).addIf(3, true).build();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new Player.Commands.Builder().add(1).build());
        assertEquals(Player.Commands.EMPTY, new Player.Commands.Builder().build());
        assertNotEquals(Player.Commands.EMPTY, a);
        FlagSet flags = new FlagSet.Builder().add(4).build();
        assertEquals(new Player.CommandsWrapper(flags), new Player.CommandsWrapper(new FlagSet.Builder().add(4).build()));
        assertNotEquals(new Player.CommandsWrapper(flags), new Player.CommandsWrapper(new FlagSet.Builder().build()));
    }

    @Test
    public void positionInfoSamePositionIgnoresUidsButEqualsDoesNot() {
        MediaItem item = new MediaItem();
        // a and b differ only in their first and fourth arguments: isSamePosition still holds, but
        // equals and hashCode tell them apart.
        Player.PositionInfo a = new Player.PositionInfo("w1", 1, item, "p1", 2, 300, 300, -1, -1);
        Player.PositionInfo b = new Player.PositionInfo("w2", 1, item, "p2", 2, 300, 300, -1, -1);
        Player.PositionInfo c = new Player.PositionInfo("w1", 1, item, "p1", 2, 300, 300, -1, -1);
        assertTrue(a.isSamePosition(b));
        assertNotEquals(a, b);
        assertEquals(a, c);
        assertEquals(a.hashCode(), c.hashCode());
        assertNotEquals(a.hashCode(), b.hashCode());
        // Changing only the sixth argument, from 300 to 301, breaks isSamePosition.
        assertTrue(!a.isSamePosition(new Player.PositionInfo("w1", 1, item, "p1", 2, 301, 300, -1, -1)));
    }
}
