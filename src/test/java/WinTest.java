/*
 * Finishes level 9 from a save to reach the win page 14, then checks that a new game with the
 * tutorial starts at level 1 and is still in play 20 frames later.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WinTest {
	@Test
	public void finishingLevelNineWinsAndAFreshTutorialThenStartsAtLevelOne() {
		Play.continueAt(9);
		Play.actionStage();
		Play.flipStage();
		Handset.waitForPage(14);
		Handset.frames(5);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(2);

		Play.newGame(Handset.SOFT_LEFT);
		Handset.waitForPage(19);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(4);
		Handset.frames(20);
		assertEquals(4, GameCanvas.page);
		assertEquals(1, GameCanvas.gameLevel);
	}
}
