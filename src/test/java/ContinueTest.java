/*
 * Continues a game saved at level 5 and checks that it opens in that level's action stage, not its
 * flip stage, with the map loaded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ContinueTest {
	@Test
	public void continueLoadsTheSavedLevel() {
		GameCanvas c = Play.continueAt(5);
		assertEquals(5, GameCanvas.gameLevel);
		assertFalse(c.isInShift);
		assertEquals('L', c.levelTileMap[6][0]);
	}
}
