/*
 * Plays level 2 from a new game through its action and flip stages, checks the save record, then
 * checks that level 3 starts in its action stage.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelTwoTest {
	@Test
	public void levelTwoIsPlayedThroughBothStagesSavedAndLevelThreeFollows() {
		GameCanvas c = Handset.toMainMenu();
		Play.newGameWithoutTutorial();
		assertEquals(2, GameCanvas.gameLevel);
		assertFalse(c.isInShift);
		Handset.frames(10);
		Sprite hero = c.spriteArray[0];
		int feet = c.viewY + hero.yPosition + hero.height;
		// The hero stands on a tile edge: viewY plus the screen row of his feet is a multiple of
		// the 28-pixel tile height, so feet / 28 is the row of the tile under him, which must be
		// 'B'.
		assertEquals(0, feet % 28);
		assertEquals('B', c.levelTileMap[feet / 28][(c.viewX + hero.xPosition + 10) / 28]);
		assertEquals(125, hero.yPosition);

		Play.actionStage();
		assertEquals(2, GameCanvas.gameLevel);
		Play.flipStage();
		Handset.waitForPage(11);
		// The black hero took the key at head height (row 2, column 8): its cell is left open to him.
		assertEquals('1', c.levelTileMap[2][8]);
		c.openRS();
		assertTrue(GameCanvas.getHSRecord(1).startsWith("3*"));

		// A few frames pass on the level-complete page 11 before the right soft key moves on.
		Handset.frames(5);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(4);
		assertEquals(3, GameCanvas.gameLevel);
		assertFalse(c.isInShift);
	}
}
