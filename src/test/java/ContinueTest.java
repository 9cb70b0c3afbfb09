import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ContinueTest {
	@Test
	public void continueLoadsTheSavedLevel() {
		GameCanvas c = Handset.toMainMenu();
		c.saveGame(5, 100, 0, 0, 0, 0);
		Handset.select(2);
		Handset.waitForPage(30);
		Handset.waitForPage(4);
		assertEquals(5, GameCanvas.gameLevel);
		assertFalse(c.isInShift);
		assertEquals('L', c.levelTileMap[6][0]);
	}
}
